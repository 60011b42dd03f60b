// Stand-in for Material's BaseTransientBottomBar: a bar shown at the bottom of a parent view.
package x4;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class k_2 {
    public final ViewGroup parent;
    public final LinearLayout view;

    public k_2(ViewGroup parent) {
        this.parent = parent;
        this.view = new LinearLayout(parent.getContext());
    }

    public void show() {
        // Stays until removed, unlike Snackbar, which queues and times out.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    // Dismisses the bar; the event says why (1 = its action was taken).
    public void a(int event) {
        parent.removeView(view);
    }
}
