package ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.xa;

import adtypes.LoadAdError;
import f3.d_2;
import k3.j_2;
import q2.f_2;
import rewarded.AdLoadListener;
import t3.b_2;
import x2.c3_2;
import x2.i0_2;
import x2.o_2;
import z2.f0_2;

/**
 * Loads one interstitial ad and shows it on request.
 */
public final class InterstitialAdManager extends AdLoadListener {
    public static final String AD_UNIT_ID = "interstitial-ad-unit-placeholder";
    public xa interstitialAd;

    // The result arrives later, on the main thread, through onAdLoaded or onAdLoadFailed.
    public final void loadAd(Context context) {
        f_2 request = new f_2(new d_2(14));
        try {
            i0_2 adManager = (i0_2) new x2.g_2(o_2.f.b, context, c3_2.b(), AD_UNIT_ID, new el()).d(context, false);
            if (adManager != null) {
                adManager.Z1(new wa(this, AD_UNIT_ID));
                adManager.q3(j_2.d(context, request.a));
            }
        } catch (RemoteException e) {
            f0_2.l("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        interstitialAd = (xa) ad;
    }

    @Override
    public final void onAdLoadFailed(LoadAdError loadAdError) {
        interstitialAd = null;
    }

    // Without a loaded ad nothing is shown; a shown ad is dropped, so it is shown only once.
    public final void showAd(Activity activity) {
        xa ad = interstitialAd;
        if (ad != null) {
            interstitialAd = null;
            try {
                ad.a.n2(new b_2(activity), ad.b);
            } catch (RemoteException e) {
                f0_2.l("#007 Could not call remote method.", e);
            }
        }
    }
}
