// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served here): the stand-in
// loaders never fail, so it carries nothing.
package com.google.android.gms.ads;

public class LoadAdError {
}
