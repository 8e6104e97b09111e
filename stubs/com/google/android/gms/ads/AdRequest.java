// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served here): a request
// carries no targeting; the loaders only need it to exist.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    /** The request in the form the ad loaders take it. */
    public AdRequest toLoadRequest() {
        return this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
