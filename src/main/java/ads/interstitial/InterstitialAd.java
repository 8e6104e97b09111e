package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.t20;
import com.google.android.gms.internal.ads.tg0;
import com.google.android.gms.internal.ads.zu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.common.internal.Preconditions;

import q6.ClientConfig;

/**
 * A full-screen interstitial advertisement.
 */
public abstract class InterstitialAd {

    /**
     * Loads an {@link InterstitialAd}.
     *
     * @param context     the context associated with this ad.
     * @param adUnitId    an ad unit ID.
     * @param adRequest   represents a targeting configuration for an ad.
     * @param loadCallback LoadCallback for the ad.
     */
    public static void load(
            final Context context,
            final String adUnitId,
            final AdRequest adRequest,
            final AdLoadCallback loadCallback) {
        // The argument checks come before the main-thread check, so a null argument fails first.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        gt.a(context);
        // When both flags are true, loading moves to tg0.b through LoadAdRunnable and this method
        // returns at once.
        if (((Boolean) zu.i.e()).booleanValue()) {
            if ((Boolean) ClientConfig.get().getBoolean(gt.ta)) {
                tg0.b.execute(
                        new LoadAdRunnable(
                                context, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        // Runs on the calling main thread. Any exception reaches the caller, unlike the background
        // path, which catches IllegalStateException.
        new t20(context, adUnitId).g(adRequest.toLoadRequest(), loadCallback);
    }

    public abstract AdListener getAdListener();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void show(final Activity activity);
}
