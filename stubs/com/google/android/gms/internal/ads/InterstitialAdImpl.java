// Stand-in for Google Mobile Ads' interstitial ad implementation (play-services-ads internals,
// not served here): load(...) loads it and hands it to the callback on the main thread; shown, it
// shows nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.interstitial.AdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public final class InterstitialAdImpl extends AdManagerInterstitialAd {
    private final String adUnitId;

    public InterstitialAdImpl(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * @throws IllegalStateException when the ad unit id is blank: there is nothing to load.
     */
    public void load(AdRequest adRequest, AdLoadCallback loadCallback) {
        if (adUnitId.trim().isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set before loading an ad.");
        }
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(this));
    }
}
