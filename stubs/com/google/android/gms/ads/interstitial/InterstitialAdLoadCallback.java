// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads, not served
// here): the app's own ads.interstitial.AdLoadCallback under the SDK's name.
package com.google.android.gms.ads.interstitial;

import ads.interstitial.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
