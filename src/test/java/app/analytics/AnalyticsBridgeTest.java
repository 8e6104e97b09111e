/*
 * Drives AnalyticsBridge through its AnalyticsSink: one listener per origin, filtering of events
 * and user properties by origin and name, and the data collection default switched by an event.
 * sink() builds the bridge with analytics and collection on. It stores the subscriber the bridge
 * registers in a static field, which the third test then fires. User properties are read back from
 * the measurement service that MeasurementClient.getInstance returns.
 */
package app.analytics;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;

import core.AnalyticsConfig;
import core.EventSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    /**
     * Written by each sink() call with the subscriber the bridge passes to the registration
     * lambda; it stays null until sink() has run.
     */
    private static EventSubscriber collectionDefaultChanges;

    private static AnalyticsSink sink() {
        return AnalyticsBridge.getInstance(new AnalyticsConfig() {
            public boolean isAnalyticsEnabled() { return true; }
            public boolean isDataCollectionDefaultEnabled() { return true; }
        }, RuntimeEnvironment.getApplication(), (type, executor, subscriber) -> collectionDefaultChanges = subscriber);
    }

    private static Bundle bundle(String key, Object value) {
        Bundle b = new Bundle();
        // Any value that is not a String is cast to Boolean, so only those two types may be
        // passed.
        if (value instanceof String) b.putString(key, (String) value); else b.putBoolean(key, (Boolean) value);
        return b;
    }

    @Test
    public void validEventsReachTheOneListenerPerOrigin() {
        AnalyticsSink sink = sink();
        List<String> seen = new ArrayList<>();
        assertNotNull(sink.registerEventListener("fiam", (o, n, p) -> seen.add(o + "/" + n + "/" + p.getString("item"))));
        // A second listener for an origin already taken is refused with null, as is one for
        // "other"; "clx" is expected to be accepted besides "fiam".
        assertNull(sink.registerEventListener("fiam", (o, n, p) -> { }));
        assertNull(sink.registerEventListener("other", (o, n, p) -> { }));
        assertNotNull(sink.registerEventListener("clx", (o, n, p) -> { }));
        // Only this event should reach the listener. The next three have an empty origin, a name
        // starting with a digit, and a Boolean where the listener reads a String.
        sink.logEvent("app", "select_item", bundle("item", "x"));
        sink.logEvent("", "select_item", null);
        sink.logEvent("app", "1bad", null);
        sink.logEvent("app", "select_item", bundle("item", true));
        assertEquals(List.of("app/select_item/x"), seen);
    }

    @Test
    public void userPropertiesWithValidOriginAndNameAreSet() {
        AnalyticsSink sink = sink();
        sink.setUserProperty("app", "level", 3);
        sink.setUserProperty("", "score", 1);
        // Expected to be dropped for its name, as the line above is for its empty origin; only
        // "level" ends up stored.
        sink.setUserProperty("app", "google_x", 1);
        Map<String, Object> props = MeasurementClient.getInstance(RuntimeEnvironment.getApplication(), null, null, null, null).getMeasurementService().getUserProperties();
        assertEquals(3, props.get("level"));
        assertFalse(props.containsKey("score") || props.containsKey("google_x"));
    }

    @Test
    public void dataCollectionDefaultChangeTurnsCollectionOffAndOn() {
        AnalyticsSink sink = sink();
        // Fires the change the bridge subscribed to. With the default off, the next property is
        // expected not to be stored; once it is switched back on, the following one is.
        collectionDefaultChanges.onEvent(false);
        sink.setUserProperty("app", "off", 1);
        collectionDefaultChanges.onEvent(true);
        sink.setUserProperty("app", "on", 1);
        Map<String, Object> props = MeasurementClient.getInstance(RuntimeEnvironment.getApplication(), null, null, null, null).getMeasurementService().getUserProperties();
        assertFalse(props.containsKey("off"));
        assertTrue(props.containsKey("on"));
    }
}
