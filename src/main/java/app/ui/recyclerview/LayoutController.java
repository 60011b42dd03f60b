package app.ui.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes a list's rows off it and hands them to its recycler.
 */
public class LayoutController {
    public final RecyclerView owner;

    public LayoutController(RecyclerView owner) {
        this.owner = owner;
    }

    public void recycleAllViews(ViewRecycler recycler) {
        for (int i = owner.getChildCount() - 1; i >= 0; i--) {
            View child = owner.getChildAt(i);
            owner.removeViewAt(i);
            recycler.recycleView(child);
        }
    }

    /**
     * Scrap rows that the last layout did not place again go to the cache or the pool.
     */
    public void recycleScrap(ViewRecycler recycler) {
        while (!recycler.scrap.isEmpty()) {
            recycler.recycleView(((ItemHolder) recycler.scrap.get(0)).itemView);
        }
    }
}
