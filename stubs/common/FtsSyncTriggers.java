// Stand-in for the Kotlin file facade that holds the app's shared rewarded ad.
package common;

import rewarded.RewardedAdHandle;

public final class FtsSyncTriggers {
    public static RewardedAdHandle rewardedAd;

    private FtsSyncTriggers() {
    }
}
