/*
 * Provides a single shared AnalyticsSink that passes validated events and user properties to a
 * MeasurementService and keeps one listener handler per origin. getInstance builds the instance
 * lazily under a class lock. When analytics is enabled, it first registers a Boolean listener on
 * the EventRegistry that switches data collection on the built instance, and passes the
 * data-collection default to MeasurementClient through a one-entry Bundle. logEvent and
 * setUserProperty return without a result when ConnectorChecks rejects input, and
 * registerEventListener builds handlers only for the "fiam" and "clx" origins.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.connector.internal.ClxListenerHandler;
import com.google.firebase.analytics.connector.internal.ConnectorChecks;
import com.google.firebase.analytics.connector.internal.FiamListenerHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.common.internal.Preconditions;

import events.EventRegistry;

import core.AnalyticsConfig;

import measurement.MeasurementService;

public class AnalyticsBridge implements AnalyticsSink {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed bridge.
     */
    private static volatile AnalyticsSink instance;
    private final MeasurementService measurementService;
    /**
     * Maps an origin to its listener handler; registerEventListener refuses an origin already
     * present, so each origin keeps its first handler.
     */
    final Map handlers;

    private AnalyticsBridge(MeasurementService service) {
        Preconditions.checkNotNull(service);
        measurementService = service;
        handlers = new ConcurrentHashMap<>();
    }

    public static AnalyticsSink getInstance(AnalyticsConfig options, Context context, EventRegistry registry) {
        Preconditions.checkNotNull(options);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(registry);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The arguments are checked on every call but used only by the call that builds the
        // bridge; later calls return the existing instance whatever options they pass.
        if (instance == null) {
            synchronized (AnalyticsBridge.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // building a bridge.
                if (instance == null) {
                    // Sized for its one possible entry; stays empty when analytics is disabled, so
                    // MeasurementClient then gets no data-collection default.
                    Bundle bundle = new Bundle(1);
                    if (options.isAnalyticsEnabled()) {
                        // A data-collection default change event carries the new default.
                        registry.register(Boolean.class, Runnable::run, enabled ->
                            ((AnalyticsBridge) instance).measurementService.setDataCollectionEnabled((Boolean) enabled));
                        bundle.putBoolean("dataCollectionDefaultEnabled", options.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsBridge(MeasurementClient.getInstance(context, null, null, null, bundle).getMeasurementService());
                }
            }
        }
        return instance;
    }

    private final boolean isRegistered(String name) {
        // An empty name never counts as registered, and a key mapped to null counts as absent.
        return !name.isEmpty() && handlers.containsKey(name) && handlers.get(name) != null;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // A null params becomes an empty Bundle, so the checks and putOrigin always receive a
        // bundle.
        if (params == null) {
            params = new Bundle();
        }
        if (!ConnectorChecks.isValidOrigin(origin)) {
            return;
        }
        if (!ConnectorChecks.hasValidNames(name, params)) {
            return;
        }
        if (!ConnectorChecks.hasValidParams(origin, name, params)) {
            return;
        }
        // Reached only when origin, names and params all pass; a failed check drops the event
        // silently.
        ConnectorChecks.putOrigin(origin, name, params);
        measurementService.logEvent(origin, name, params);
    }

    @Override
    public AnalyticsSink.Registration registerEventListener(String origin, AnalyticsSink.EventListener listener) {
        Preconditions.checkNotNull(listener);
        if (!ConnectorChecks.isValidOrigin(origin)) {
            return null;
        }
        // A repeat registration for the same origin returns null and leaves the first handler in
        // place.
        if (isRegistered(origin)) {
            return null;
        }
        Object handler;
        if ("fiam".equals(origin)) {
            handler = new FiamListenerHandler(measurementService, listener);
        } else if ("clx".equals(origin)) {
            handler = new ClxListenerHandler(measurementService, listener);
        } else {
            // Any other valid origin gets no handler, so nothing is stored and null is returned.
            handler = null;
        }
        if (handler != null) {
            handlers.put(origin, handler);
            // The returned Registration has no members; the handler stays in handlers.
            return new  Registration() {
            };
        }
        return null;
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        if (!ConnectorChecks.isValidOrigin(origin)) {
            return;
        }
        if (!ConnectorChecks.isValidUserPropertyName(origin, name)) {
            return;
        }
        // The value is passed through unchanged once origin and name pass their checks.
        measurementService.setUserProperty(origin, name, value);
    }
}
