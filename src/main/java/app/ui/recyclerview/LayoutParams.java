/*
 * Layout parameters for list children that add a holder index and flags on top of
 * RecyclerLayoutParams. Each of the four constructors forwards to its matching super constructor.
 */
package app.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams extends RecyclerLayoutParams {

    /**
     * Starts at -1 until an index is assigned.
     */
    public int viewHolderIndex = -1;
    public int flags = 0;

    public LayoutParams(int width, int height) {
        super(width, height);
    }

    public LayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
