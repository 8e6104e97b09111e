// Stand-in for Google's app measurement service (AppMeasurementSdk of play-services-measurement,
// not served here): logged events go to the registered listeners and user properties are kept in
// memory; with data collection off both are dropped.
package measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeasurementService {

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params);
    }

    private volatile boolean collectionEnabled;
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> userProperties = new ConcurrentHashMap<>();

    public MeasurementService(boolean collectionEnabled) {
        this.collectionEnabled = collectionEnabled;
    }

    public void setDataCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String origin, String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        for (OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params);
        }
    }

    /** A null value clears the property. */
    public void setUserProperty(String origin, String name, Object value) {
        if (!collectionEnabled) {
            return;
        }
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public Map<String, Object> getUserProperties() {
        return new HashMap<>(userProperties);
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }
}
