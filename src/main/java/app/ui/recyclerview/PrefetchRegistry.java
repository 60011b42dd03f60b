package app.ui.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * The positions a list wants prefetched, in pairs: position, then its distance in pixels from
 * coming into view.
 */
public final class PrefetchRegistry {
    public int dx;
    public int dy;
    public int count;
    public int[] positions;

    /**
     * A nested list asks for its first two rows; a scrolled list for the row next past its edge in
     * the scroll direction.
     */
    public void collect(RecyclerView view, boolean nested) {
        count = 0;
        if (view.mAdapter == null) {
            return;
        }
        int itemCount = view.mAdapter.getItemCount();
        if (nested) {
            for (int position = 0; position < Math.min(2, itemCount); position++) {
                add(position, 0);
            }
            return;
        }
        int children = view.mChildHelper.getUnfilteredChildCount();
        if (children == 0 || dy == 0) {
            return;
        }
        if (dy > 0) {
            View last = view.mChildHelper.getUnfilteredChildAt(children - 1);
            int next = RecyclerView.getChildViewHolderInt(last).position + 1;
            if (next < itemCount) {
                add(next, Math.max(0, last.getBottom() - view.getHeight() + view.getPaddingBottom()));
            }
        } else {
            View first = view.mChildHelper.getUnfilteredChildAt(0);
            int previous = RecyclerView.getChildViewHolderInt(first).position - 1;
            if (previous >= 0) {
                add(previous, Math.max(0, view.getPaddingTop() - first.getTop()));
            }
        }
    }

    private void add(int position, int distance) {
        if (positions == null) {
            positions = new int[4];
        } else if (positions.length < (count + 1) * 2) {
            positions = Arrays.copyOf(positions, positions.length * 2);
        }
        positions[count * 2] = position;
        positions[count * 2 + 1] = distance;
        count++;
    }
}
