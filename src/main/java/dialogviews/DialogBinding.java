package dialogviews;

import android.view.View;

/**
 * Views of an inflated dialog layout: its root, its button and the container for extra content.
 */
public final class DialogBinding {
    public final View root;
    public final View button;
    public final View container;

    public DialogBinding(View root, View button, View container, int layout) {
        this.root = root;
        this.button = button;
        this.container = container;
    }
}
