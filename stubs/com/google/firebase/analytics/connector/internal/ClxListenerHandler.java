// Stand-in for the Firebase analytics connector's handler for the "clx" origin (Crashlytics;
// firebase-analytics internals, not served here): hands its listener the events that every other
// origin logs.
package com.google.firebase.analytics.connector.internal;

import app.analytics.AnalyticsSink;

import measurement.MeasurementService;

public final class ClxListenerHandler {

    public ClxListenerHandler(MeasurementService service, AnalyticsSink.EventListener listener) {
        service.registerOnMeasurementEventListener((origin, name, params) -> {
            if (!"clx".equals(origin)) {
                listener.onEvent(origin, name, params);
            }
        });
    }
}
