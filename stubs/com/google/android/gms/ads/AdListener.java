// Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served here): the stand-in
// ads raise no events, so it has none.
package com.google.android.gms.ads;

public abstract class AdListener {
}
