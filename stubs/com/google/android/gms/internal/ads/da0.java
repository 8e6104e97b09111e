// Stand-in for Google Mobile Ads' error reporter (play-services-ads internals, not served here;
// scrambled name da0): a reported exception is logged with the place it came from.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class da0 {
    private static final da0 INSTANCE = new da0();

    private da0() {
    }

    public static da0 c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable error, String where) {
        Log.e("Ads", "Error in " + where, error);
    }
}
