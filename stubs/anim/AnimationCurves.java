// Stand-in for Material's AnimationUtils interpolators: a straight line and an ease in and out.
package anim;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationCurves {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator EASE = new AccelerateDecelerateInterpolator();

    private AnimationCurves() {
    }
}
