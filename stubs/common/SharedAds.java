// Stand-in for the Kotlin file facade that holds the app's shared rewarded ad.
package common;

import rewarded.RewardedAdHandle;

public final class SharedAds {
    public static RewardedAdHandle rewardedAd;

    private SharedAds() {
    }
}
