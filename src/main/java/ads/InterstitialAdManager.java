package ads;

import android.app.Activity;

/**
 * Loads one interstitial ad and shows it on request.
 */
public final class InterstitialAdManager {
    public final void showAd(Activity activity) {
    }
}
