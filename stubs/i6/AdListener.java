// Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served here; scrambled name
// i6.AdListener): the stand-in ads raise no events, so it has none.
package i6;

public abstract class AdListener {
}
