/*
 * Reports the outcome of an app-open ad load back to AppOpenAdManager: either outcome clears
 * isLoadingAd, and a success also stores the ad and the time it arrived.
 */
package app.ads;

import com.telralin.mechanicalengineeringdictionary.utils.AppOpenAdManager;
import com.google.android.gms.internal.ads.xa;

import java.util.Date;

import adtypes.LoadAdError;
import rewarded.AdLoadListener;

public final class AdLoadTimestampCallback extends AdLoadListener {
    public final AppOpenAdManager adManager;

    public AdLoadTimestampCallback(AppOpenAdManager appOpenAdManager) {
        this.adManager = appOpenAdManager;
    }

    @Override
    public final void onAdLoadFailed(LoadAdError loadAdError) {
        adManager.isLoadingAd = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adManager.appOpenAd = (xa) obj;
        adManager.isLoadingAd = false;
        // Milliseconds since the epoch, taken when the load completes.
        adManager.loadTime = new Date().getTime();
    }
}
