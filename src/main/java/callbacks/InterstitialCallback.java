package callbacks;

/**
 * Called once a share action of the share sheet has finished, so the host can count it toward
 * its interstitial ad.
 */
public interface InterstitialCallback {
    void onComplete();
}
