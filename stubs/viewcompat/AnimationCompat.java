// Stand-in for androidx.core's ViewCompat.postInvalidateOnAnimation.
package viewcompat;

import android.view.View;

public final class AnimationCompat {
    private AnimationCompat() {
    }

    public static void invalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
