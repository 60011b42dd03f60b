package dialogviews;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Views of an inflated dialog layout: its root, its button and the container for extra content.
 */
public final class DialogBinding {
    public final LinearLayout root;
    public final Button button;
    public final FrameLayout container;

    /**
     * Only the three view references are kept.
     */
    public DialogBinding(LinearLayout root, Button button, FrameLayout container, int layout) {
        this.root = root;
        this.button = button;
        this.container = container;
    }
}
