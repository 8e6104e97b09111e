// Stand-in for Google's measurement client (play-services-measurement internals, not served
// here): one per process, over one MeasurementService.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import measurement.MeasurementService;

public final class MeasurementClient {
    private static volatile MeasurementClient instance;
    private final MeasurementService service;

    private MeasurementClient(Bundle options) {
        // With no "dataCollectionDefaultEnabled" option, collection is on.
        service = new MeasurementService(options == null || options.getBoolean("dataCollectionDefaultEnabled", true));
    }

    /**
     * The first call creates the client from its options; later calls return it unchanged. The
     * three identifiers are not needed by this stand-in (the app passes null).
     */
    public static MeasurementClient getInstance(Context context, String id1, String id2, String id3, Bundle options) {
        if (instance == null) {
            synchronized (MeasurementClient.class) {
                if (instance == null) {
                    instance = new MeasurementClient(options);
                }
            }
        }
        return instance;
    }

    public MeasurementService getMeasurementService() {
        return service;
    }
}
