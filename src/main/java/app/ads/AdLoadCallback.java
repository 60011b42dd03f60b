/*
 * Stores a freshly loaded rewarded ad in the shared SharedAds.rewardedAd slot and attaches a
 * ResetAdCallback through the ad's remote client, so the slot is emptied again when the ad is
 * shown or dismissed. A failed load clears the slot.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.vj;

import adtypes.LoadAdError;
import common.SharedAds;
import logging.AdLogger;
import remote.ContentCallbackWrapper;
import remote.RemoteAdClient;
import rewarded.AdLoadListener;
import rewarded.RewardedAdHandle;

public final class AdLoadCallback extends AdLoadListener {
    @Override
    public final void onAdLoaded(Object obj) {
        RewardedAdHandle rewardedAd = (RewardedAdHandle) obj;
        SharedAds.rewardedAd = rewardedAd;
        ResetAdCallback callback = new ResetAdCallback();
        vj ad = (vj) rewardedAd;
        try {
            RemoteAdClient remoteClient = ad.c;
            if (remoteClient != null) {
                remoteClient.setContentCallback(new ContentCallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            // The RemoteException is logged and swallowed, so the ad stays stored in SharedAds
            // without the reset callback attached.
            AdLogger.log("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLoadFailed(LoadAdError loadAdError) {
        SharedAds.rewardedAd = null;
    }
}
