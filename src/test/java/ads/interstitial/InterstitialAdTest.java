/*
 * Exercises InterstitialAd.load under Robolectric. A good request reaches the callback once the
 * main looper runs, and a null unit id fails at once with a set message. A blank unit id throws on
 * the caller's thread unless two ClientConfig flags move loading to the background, where the
 * error is logged under the "Ads" tag instead. The flags live in the shared ClientConfig instance,
 * so the last test turns them off again in finally.
 */
package ads.interstitial;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.ClientConfig;
import com.google.android.gms.internal.ads.ClientFlag;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written by the callback and read by the assertions; it stays null until an ad is handed
     * over.
     */
    private final AtomicReference<InterstitialAd> loaded = new AtomicReference<>();
    private final AdLoadCallback callback = new AdLoadCallback() {
        @Override public void onAdLoaded(InterstitialAd ad) { loaded.set(ad); }
    };

    @Test
    public void loadHandsTheAdToTheCallbackOnTheMainThread() {
        InterstitialAd.load(context, "unit", new AdRequest.Builder().build(), callback);
        // The test expects the callback only after queued main looper work is run here; without
        // the idle, loaded would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded.get());
    }

    @Test
    public void nullArgumentIsRejected() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> InterstitialAd.load(context, null, new AdRequest.Builder().build(), callback));
        assertEquals("AdUnitId cannot be null.", e.getMessage());
    }

    @Test
    public void blankUnitThrowsOnMainButIsReportedInTheBackground() throws Exception {
        // With both flags off, the blank id is checked on the calling thread and the exception
        // comes straight out of load.
        assertThrows(IllegalStateException.class, () -> InterstitialAd.load(context, " ", new AdRequest.Builder().build(), callback));
        ClientConfig.get().setBoolean(ClientFlag.INTERSTITIAL_BACKGROUND_LOAD.name, true);
        ClientConfig.get().setBoolean(AdFlags.INTERSTITIAL_LOAD_ON_BACKGROUND_THREAD, true);
        try {
            InterstitialAd.load(context, " ", new AdRequest.Builder().build(), callback);
            // Polls the log up to 100 times, 10 ms apart, so about one second, for the background
            // thread's report.
            for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Ads").isEmpty(); i++) Thread.sleep(10);
            assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof IllegalStateException);
        } finally {
            // Runs even when an assertion fails, so later tests see both flags off.
            ClientConfig.get().setBoolean(ClientFlag.INTERSTITIAL_BACKGROUND_LOAD.name, false);
            ClientConfig.get().setBoolean(AdFlags.INTERSTITIAL_LOAD_ON_BACKGROUND_THREAD, false);
        }
    }
}
