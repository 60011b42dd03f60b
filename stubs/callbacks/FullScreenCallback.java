// Stand-in for the ads SDK's FullScreenContentCallback: what a full-screen ad reports.
package callbacks;

import adtypes.AdFailure;

public abstract class FullScreenCallback {
    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdShowFailed(AdFailure error) {
    }
}
