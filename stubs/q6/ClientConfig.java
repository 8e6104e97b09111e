// Stand-in for Google Mobile Ads' client flag store (play-services-ads internals, not served
// here; scrambled name q6.ClientConfig): boolean flags by name, false until set.
package q6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {
    private static final ClientConfig INSTANCE = new ClientConfig();
    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    public static ClientConfig get() {
        return INSTANCE;
    }

    public Boolean getBoolean(String name) {
        Boolean value = flags.get(name);
        return value != null && value;
    }

    public void setBoolean(String name, boolean value) {
        flags.put(name, value);
    }
}
