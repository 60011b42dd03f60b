// Stand-in for androidx.core's ViewCompat.getLayoutDirection.
package viewcompat;

import android.view.View;

public final class LayoutDirectionCompat {
    private LayoutDirectionCompat() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
