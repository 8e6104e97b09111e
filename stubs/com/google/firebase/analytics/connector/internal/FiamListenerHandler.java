// Stand-in for the Firebase analytics connector's handler for the "fiam" origin (in-app messaging;
// firebase-analytics internals, not served here): hands its listener the events that every other
// origin logs.
package com.google.firebase.analytics.connector.internal;

import app.analytics.AnalyticsSink;

import measurement.MeasurementService;

public final class FiamListenerHandler {

    public FiamListenerHandler(MeasurementService service, AnalyticsSink.EventListener listener) {
        service.registerOnMeasurementEventListener((origin, name, params) -> {
            if (!"fiam".equals(origin)) {
                listener.onEvent(origin, name, params);
            }
        });
    }
}
