// Stand-in for Google Mobile Ads' client flag store (play-services-ads internals, not served
// here): boolean flags by name, false until set.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {
    private static final ClientConfig INSTANCE = new ClientConfig();
    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public static ClientConfig get() {
        return INSTANCE;
    }

    public boolean getBoolean(String name) {
        Boolean value = flags.get(name);
        return value != null && value;
    }

    public void setBoolean(String name, boolean value) {
        flags.put(name, value);
    }
}
