/*
 * Follows an app-open ad through its full-screen display for AppOpenAdManager. Showing it bumps
 * showCount. A dismissal or a failed show drops the used ad, clears isShowingAd and starts a new
 * load with the activity captured at construction.
 */
package app.ads;

import android.app.Activity;

import com.telralin.mechanicalengineeringdictionary.utils.AppOpenAdManager;

import adtypes.AdFailure;
import callbacks.FullScreenCallback;
import gmscore.ShowCompleteListener;

public final class AdShowCallback extends FullScreenCallback {
    public final AppOpenAdManager adManager;
    public final ShowCompleteListener helper;

    public AdShowCallback(AppOpenAdManager manager, ShowCompleteListener listener, Activity activity) {
        adManager = manager;
        helper = listener;
        this.activity = activity;
    }

    public final Activity activity;

    @Override
    public final void onAdDismissed() {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        helper.getClass();
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdShowFailed(AdFailure error) {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        helper.getClass();
        // Same handling as a dismissal, so both ways a display can end leave the manager loading
        // its next ad.
        adManager.loadAd(activity);
    }

    @Override
    public final void onAdShown() {
        adManager.showCount++;
    }
}
