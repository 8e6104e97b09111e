package app.analytics;

import android.os.Bundle;

/**
 * Where the app's analytics go: events and user properties per origin, and at most one listener
 * per origin for the events that other origins log.
 */
public interface AnalyticsSink {

    void logEvent(String origin, String name, Bundle params);

    /** Returns null when the origin cannot take a listener or already has one. */
    Registration registerEventListener(String origin, EventListener listener);

    void setUserProperty(String origin, String name, Object value);

    interface EventListener {
        void onEvent(String origin, String name, Bundle params);
    }

    /** Handle for a listener that registerEventListener accepted. */
    interface Registration {
    }
}
