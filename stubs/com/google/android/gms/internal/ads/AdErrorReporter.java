// Stand-in for Google Mobile Ads' error reporter (play-services-ads internals, not served here):
// a reported exception is logged with the place it came from.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class AdErrorReporter {
    private static final AdErrorReporter INSTANCE = new AdErrorReporter();

    private AdErrorReporter() {
    }

    public static AdErrorReporter getInstance(Context context) {
        return INSTANCE;
    }

    public void report(Throwable error, String where) {
        Log.e("Ads", "Error in " + where, error);
    }
}
