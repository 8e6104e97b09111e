// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads, not served here):
// the stand-in ads show nothing, so it has no events.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
