// Stand-in for Google's measurement client (play-services-measurement internals, not served
// here; scrambled name h2_2): one per process, over one MeasurementService.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import measurement.MeasurementService;

public final class h2_2 {
    private static volatile h2_2 instance;
    private final MeasurementService service;

    private h2_2(Bundle options) {
        // With no "dataCollectionDefaultEnabled" option, collection is on.
        service = new MeasurementService(options == null || options.getBoolean("dataCollectionDefaultEnabled", true));
    }

    /**
     * The first call creates the client from its options; later calls return it unchanged. The
     * three identifiers are not needed by this stand-in (the app passes null).
     */
    public static h2_2 g(Context context, String id1, String id2, String id3, Bundle options) {
        if (instance == null) {
            synchronized (h2_2.class) {
                if (instance == null) {
                    instance = new h2_2(options);
                }
            }
        }
        return instance;
    }

    public MeasurementService w() {
        return service;
    }
}
