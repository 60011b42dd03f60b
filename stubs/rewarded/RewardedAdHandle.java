// Stand-in for the ads SDK's RewardedAd: load brings a blank rewarded ad to the callback on the
// main thread; show shows it over an activity.
package rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.vj;

import q2.f_2;

public abstract class RewardedAdHandle {
    public static void load(Context context, String adUnitId, f_2 request, AdLoadListener callback) {
        // Always succeeds, unlike RewardedAd.load, which can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new vj()));
    }

    public abstract void show(Activity activity);
}
