package app.ui.recyclerview;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One row's view and the item position it shows. ownerRef points at a list nested in the row, so
 * GapWorker can prefetch that list's rows too.
 */
public class ItemHolder {

    public static final int FLAG_BOUND = 1;
    public static final int FLAG_INVALID = 4;

    public final View itemView;
    public int position = -1;
    public int flags;
    public WeakReference ownerRef;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public final boolean isBound() {
        return (flags & FLAG_BOUND) != 0;
    }

    /**
     * An invalid holder's item was removed; it is never shown again for its old position.
     */
    public final boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }
}
