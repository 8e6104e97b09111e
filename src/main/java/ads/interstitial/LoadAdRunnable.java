package ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.da0;
import com.google.android.gms.internal.ads.t20;

/**
 * Carries the load arguments to another thread; the fields are final and set only once.
 */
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
    Context context = this.context;
    String adUnitId = this.adUnitId;
    AdRequest adRequest = this.adRequest;
    AdLoadCallback loadCallback = this.loadCallback;
    try {
      new t20(context, adUnitId).g(adRequest.toLoadRequest(),
        loadCallback);
    } catch (IllegalStateException e) {
      da0.c(context).a(e, "InterstitialAd.load");
    }
  }
}
