// Stand-in for one Google Mobile Ads flag (play-services-ads internals, not served here;
// scrambled name zu): zu.i switches background loading of interstitials, false until set in
// q6.ClientConfig under zu.i.name.
package com.google.android.gms.internal.ads;

import q6.ClientConfig;

public final class zu {
    public static final zu i = new zu("gads:interstitial_background_load:enabled");

    public final String name;

    private zu(String name) {
        this.name = name;
    }

    /** The flag's current value, a Boolean. */
    public Object e() {
        return ClientConfig.get().getBoolean(name);
    }
}
