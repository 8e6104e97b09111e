// Stand-in for Google Mobile Ads' background executors (play-services-ads internals, not served
// here; scrambled name tg0): b runs ad loads off the main thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class tg0 {
    public static final Executor b = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-load");
        thread.setDaemon(true);
        return thread;
    });

    private tg0() {
    }
}
