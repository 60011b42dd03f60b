// Stand-in for the ads SDK's full-screen ad load callback binder: hands the loaded ad to the
// app's callback.
package com.google.android.gms.internal.ads;

import rewarded.AdLoadListener;

public final class wa {
    public final AdLoadListener callback;

    public wa(AdLoadListener callback, String adUnitId) {
        this.callback = callback;
    }

    public void onLoaded(xa ad) {
        callback.onAdLoaded(ad);
    }
}
