package app.ads;

import callbacks.FullScreenCallback;
import common.FtsSyncTriggers;

/**
 * Clears the shared rewarded ad once it is shown or dismissed.
 */
public final class ResetAdCallback extends FullScreenCallback {
    @Override
    public final void onAdDismissed() {
        FtsSyncTriggers.rewardedAd = null;
    }

    @Override
    public final void onAdShown() {
        FtsSyncTriggers.rewardedAd = null;
    }
}
