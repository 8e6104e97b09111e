// Stand-in for Google Mobile Ads' AdManagerInterstitialAdLoadCallback (play-services-ads, not
// served here).
package com.google.android.gms.ads.admanager;

import ads.interstitial.AdLoadCallback;
import ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback {

    /** The loader hands over an AdManagerInterstitialAd when the load came from AdManagerInterstitialAd.load. */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        onAdLoaded((AdManagerInterstitialAd) ad);
    }

    public void onAdLoaded(AdManagerInterstitialAd ad) {
    }
}
