// Stand-in for the Firebase analytics connector's checks (firebase-analytics internals, not
// served here): plain rules for origins, event and property names and parameters.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

public final class ConnectorChecks {
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private ConnectorChecks() {
    }

    /** An origin is any non-empty name. */
    public static boolean isValidOrigin(String origin) {
        return origin != null && !origin.isEmpty();
    }

    /** The event name and every parameter name are valid names of up to 40 characters. */
    public static boolean hasValidNames(String name, Bundle params) {
        if (!isValidName(name, 40)) {
            return false;
        }
        for (String key : params.keySet()) {
            if (!isValidName(key, 40)) {
                return false;
            }
        }
        return true;
    }

    /** At most 25 parameters, each a number or a string of up to 100 characters. */
    @SuppressWarnings("deprecation")
    public static boolean hasValidParams(String origin, String name, Bundle params) {
        if (params.size() > 25) {
            return false;
        }
        for (String key : params.keySet()) {
            Object value = params.get(key);
            boolean valid = value instanceof Number
                    || (value instanceof String && ((String) value).length() <= 100);
            if (!valid) {
                return false;
            }
        }
        return true;
    }

    /** A user property name is a valid name of up to 24 characters. */
    public static boolean isValidUserPropertyName(String origin, String name) {
        return isValidName(name, 24);
    }

    /** Marks an accepted event with the origin that logged it, under "_o". */
    public static void putOrigin(String origin, String name, Bundle params) {
        params.putString("_o", origin);
    }

    /** A letter, then letters, digits or '_', without a reserved prefix. */
    private static boolean isValidName(String name, int maxLength) {
        if (name == null || name.isEmpty() || name.length() > maxLength
                || !Character.isLetter(name.charAt(0))) {
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                return false;
            }
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}
