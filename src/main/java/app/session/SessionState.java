/*
 * Holds the context, item list, extras bundle and session options given to its constructor in
 * final fields, stored as passed with no null checks; no member reads them back.
 */
package app.session;

import android.content.Context;
import android.os.Bundle;

import options.SessionOptions;

import java.util.List;

public class SessionState {
    private final Context context;
    private final List items;
    private final Bundle extras;
    private final SessionOptions options;

    public SessionState(Context context, List items, Bundle extras, SessionOptions options) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.options = options;
    }
}
