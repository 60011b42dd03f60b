// Stand-in for Material's TypefaceUtils.
package com.google.android.material.resources;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    // The typeface made heavier or lighter by the user's font weight setting; null when there is
    // no adjustment to make.
    public static Typeface maybeCopyWithFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || typeface == null
                || configuration.fontWeightAdjustment == 0
                || configuration.fontWeightAdjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        int weight = Math.max(1, Math.min(1000, typeface.getWeight() + configuration.fontWeightAdjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
