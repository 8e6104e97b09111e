// Stand-in for Google Mobile Ads' background executors (play-services-ads internals, not served
// here): BACKGROUND runs ad loads off the main thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-load");
        thread.setDaemon(true);
        return thread;
    });

    private AdExecutors() {
    }
}
