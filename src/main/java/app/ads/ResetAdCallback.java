/*
 * Clears SharedAds.rewardedAd both when the ad is shown and when it is dismissed.
 */
package app.ads;

import callbacks.FullScreenCallback;
import common.SharedAds;

public final class ResetAdCallback extends FullScreenCallback {
    @Override
    public final void onAdDismissed() {
        SharedAds.rewardedAd = null;
    }

    @Override
    public final void onAdShown() {
        SharedAds.rewardedAd = null;
    }
}
