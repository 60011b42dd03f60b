// Stand-in for the ads SDK's AdLoadCallback: the outcome of one full-screen ad load.
package rewarded;

import adtypes.LoadAdError;

public abstract class AdLoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdLoadFailed(LoadAdError error) {
    }
}
