// Stand-in for one Google Mobile Ads flag (play-services-ads internals, not served here):
// INTERSTITIAL_BACKGROUND_LOAD switches background loading of interstitials, false until set in
// ClientConfig under its name.
package com.google.android.gms.internal.ads;

public final class ClientFlag {
    public static final ClientFlag INTERSTITIAL_BACKGROUND_LOAD = new ClientFlag("gads:interstitial_background_load:enabled");

    public final String name;

    private ClientFlag(String name) {
        this.name = name;
    }

    /** The flag's current value. */
    public boolean get() {
        return ClientConfig.get().getBoolean(name);
    }
}
