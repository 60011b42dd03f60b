// Stand-in for the ads SDK's loaded native ad (a = its assets, c = its icon, none when blank),
// and in load, for its AdLoader: loads a blank native ad and reports it on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdLoadListener;
import nativeads.AppNativeAd;
import q2.f_2;

public final class fn extends AppNativeAd {
    public final zh a = new zh();
    public en c;

    public static void load(Context context, String adUnitId, f_2 request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new fn()));
    }
}
