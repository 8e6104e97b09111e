// Stand-in for Google Mobile Ads' AdManagerInterstitialAd (play-services-ads, not served here):
// it loads through the app's own ads.interstitial.InterstitialAd.load, and a loaded ad shows
// nothing.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdManagerInterstitialAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
            AdManagerInterstitialAdLoadCallback loadCallback) {
        InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
    }

    /** No listener can be set through this API. */
    @Override
    public AdListener getAdListener() {
        return null;
    }

    /** Nothing is shown, so the callback would never be called. */
    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
    }

    @Override
    public void setImmersiveMode(boolean immersiveModeEnabled) {
    }

    @Override
    public void show(Activity activity) {
    }
}
