// Stand-in for Google Mobile Ads' flag definitions (play-services-ads internals, not served here):
// the names of the flags kept in ClientConfig.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    /** Second switch for loading interstitials on the AdExecutors.BACKGROUND executor. */
    public static final String INTERSTITIAL_LOAD_ON_BACKGROUND_THREAD = "gads:interstitial_load_on_background_thread";

    private AdFlags() {
    }

    /** Flags are read from ClientConfig when asked, so there is nothing to load here. */
    public static void initialize(Context context) {
    }
}
