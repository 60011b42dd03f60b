// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener.
package ads;

import com.google.android.gms.internal.ads.fn;

public interface AdLoadListener {
    void onAdLoaded(fn nativeAd);
}
