package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.ClientConfig;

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
        AdFlags.initialize(context);
        // When both flags are true, LoadAdRunnable loads on AdExecutors.BACKGROUND and this method
        // returns at once.
        if (ClientFlag.INTERSTITIAL_BACKGROUND_LOAD.get()) {
            if (ClientConfig.get().getBoolean(AdFlags.INTERSTITIAL_LOAD_ON_BACKGROUND_THREAD)) {
                AdExecutors.BACKGROUND.execute(
                        new LoadAdRunnable(
                                context, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        // Runs on the calling main thread. Any exception reaches the caller, unlike the background
        // path, which catches IllegalStateException.
        new InterstitialAdImpl(context, adUnitId).load(adRequest.toLoadRequest(), loadCallback);
    }

    public abstract AdListener getAdListener();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void show(final Activity activity);
}
