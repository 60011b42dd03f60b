package app.ui.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps a list's rows for reuse. scrap holds the rows taken off during a layout, cache the rows
 * recently shown or prefetched (still bound to their position), pool unbound rows.
 */
public final class ViewRecycler {

    public static final int CACHE_SIZE = 2;
    public static final int POOL_SIZE = 5;

    public final RecyclerView owner;
    public final ArrayList scrap = new ArrayList();
    public final ArrayList cache = new ArrayList();
    public final ArrayList pool = new ArrayList();

    public ViewRecycler(RecyclerView owner) {
        this.owner = owner;
    }

    /**
     * Looks in scrap, then cache, then pool, and creates a row only when all miss; a row that is not
     * bound to the position yet is bound. Returns null when a row would have to be made after the
     * deadline (Long.MAX_VALUE means none).
     */
    public ItemHolder fetchForPosition(int position, long deadlineNs) {
        ItemHolder holder = take(scrap, position);
        if (holder == null) {
            holder = take(cache, position);
        }
        if (holder == null) {
            if (deadlineNs != Long.MAX_VALUE && owner.getNanoTime() >= deadlineNs) {
                return null;
            }
            holder = pool.isEmpty() ? create() : (ItemHolder) pool.remove(pool.size() - 1);
        }
        if (!holder.isBound()) {
            holder.position = position;
            owner.mAdapter.onBindViewHolder((RecyclerView.ViewHolder) holder, position);
            holder.flags = ItemHolder.FLAG_BOUND;
        }
        return holder;
    }

    /**
     * A bound, valid row goes to the cache, pushing its oldest row to the pool when full; any other
     * row goes to the pool.
     */
    public void recycleView(View view) {
        ItemHolder holder = RecyclerView.getChildViewHolderInt(view);
        scrap.remove(holder);
        if (!holder.isBound() || holder.isInvalid()) {
            addToPool(holder, true);
            return;
        }
        if (cache.size() >= CACHE_SIZE + owner.mPrefetchRegistry.count) {
            addToPool((ItemHolder) cache.remove(0), true);
        }
        cache.add(holder);
    }

    /**
     * The row forgets its position and binding. The adapter here has no recycled callback, so
     * dispatchRecycled has no one to tell.
     */
    public void addToPool(ItemHolder holder, boolean dispatchRecycled) {
        holder.flags = 0;
        holder.position = -1;
        if (pool.size() < POOL_SIZE) {
            pool.add(holder);
        }
    }

    public void recycleCachedViews() {
        for (int i = cache.size() - 1; i >= 0; i--) {
            addToPool((ItemHolder) cache.remove(i), true);
        }
    }

    private static ItemHolder take(ArrayList holders, int position) {
        for (int i = 0; i < holders.size(); i++) {
            ItemHolder holder = (ItemHolder) holders.get(i);
            if (holder.position == position && !holder.isInvalid()) {
                return (ItemHolder) holders.remove(i);
            }
        }
        return null;
    }

    private ItemHolder create() {
        ItemHolder holder = owner.mAdapter.onCreateViewHolder(owner, 0);
        View view = holder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        RecyclerLayoutParams rowParams = params instanceof RecyclerLayoutParams
                ? (RecyclerLayoutParams) params
                : params == null ? new LayoutParams(-1, -2) : new LayoutParams(params);
        rowParams.holder = holder;
        view.setLayoutParams(rowParams);
        RecyclerView nested = findNested(view);
        if (nested != null) {
            holder.ownerRef = new WeakReference(nested);
        }
        return holder;
    }

    private static RecyclerView findNested(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView nested = findNested(group.getChildAt(i));
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }
}
