// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads, not served here;
// scrambled name i6.FullScreenContentCallback): the stand-in ads show nothing, so it has no events.
package i6;

public abstract class FullScreenContentCallback {
}
