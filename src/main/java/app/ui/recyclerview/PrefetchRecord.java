/*
 * Mutable, reusable entry describing one position to prefetch in one list.
 */
package app.ui.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchRecord {

    public boolean alreadyVisible;
    public int distance;
    public int position;
    public RecyclerView view;
    public int count;
}
