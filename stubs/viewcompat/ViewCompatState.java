// Stand-in for androidx.core's ViewCompat static state: its per-view map.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();

    private ViewCompatState() {
    }
}
