package ads.interstitial;

import i6.AdCallback;

/**
 * Callback for when an {@link InterstitialAd} is loaded.
 */
public abstract class AdLoadCallback extends AdCallback {
}
