// Stand-in for Google Mobile Ads' AdLoadCallback (play-services-ads, not served here; the app
// reaches it under the scrambled name i6.AdCallback): told once a load ends.
package i6;

import ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
