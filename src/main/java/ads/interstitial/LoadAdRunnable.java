/*
 * Deferred interstitial load, which InterstitialAd.load hands to the background executor: it
 * captures the four load arguments and, when run, builds the ad for the unit id and starts loading
 * with the request's load form.
 */
package ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdErrorReporter;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public final class LoadAdRunnable implements Runnable {
  public final Context context;
  public final String adUnitId;
  public final AdRequest adRequest;
  public final AdLoadCallback loadCallback;

  public LoadAdRunnable(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback loadCallback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.adRequest = adRequest;
    this.loadCallback = loadCallback;
  }

  @Override
  public final void run() {
    // An IllegalStateException from the load is reported under the name InterstitialAd.load and
    // not rethrown, so it does not escape onto the executor thread.
    try {
      new InterstitialAdImpl(context, adUnitId).load(adRequest.toLoadRequest(),
        loadCallback);
    } catch (IllegalStateException e) {
      AdErrorReporter.getInstance(context).report(e, "InterstitialAd.load");
    }
  }
}
