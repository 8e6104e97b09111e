// Stand-in for Google Mobile Ads' flag definitions (play-services-ads internals, not served here;
// scrambled name gt): the names of the flags kept in q6.ClientConfig.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gt {
    /** Second switch for loading interstitials on the tg0.b executor. */
    public static final String ta = "gads:interstitial_load_on_background_thread";

    private gt() {
    }

    /** Flags are read from q6.ClientConfig when asked, so there is nothing to load here. */
    public static void a(Context context) {
    }
}
