// Stand-in for Material's TypefaceUtils.maybeCopyWithFontWeightAdjustment, in the Kotlin file
// facade that also holds the app's shared rewarded ad.
package common;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import rewarded.RewardedAdHandle;

public final class FtsSyncTriggers {
    public static RewardedAdHandle rewardedAd;

    private FtsSyncTriggers() {
    }

    // The typeface made heavier or lighter by the user's font weight setting; null when there is
    // no adjustment to make.
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || typeface == null
                || configuration.fontWeightAdjustment == 0
                || configuration.fontWeightAdjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        int weight = Math.max(1, Math.min(1000, typeface.getWeight() + configuration.fontWeightAdjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
