package ads.interstitial;

/**
 * Callback for when an {@link InterstitialAd} is loaded.
 */
public abstract class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<InterstitialAd> {
}
