/*
 * Prefetches list items between frames for a set of registered RecyclerViews. addPosition records
 * scroll deltas and posts this runnable, at most once while a post is pending. run takes the
 * latest drawing time of the visible views and adds frameIntervalNs to get a deadline. prefetch
 * then turns each view's pending positions into reusable PrefetchRecord objects, sorts them, and
 * fetches each one. It also prefetches into nested lists found inside the fetched items.
 * postTimeNs is nonzero only while a run is posted.
 */
package app.ui.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import compare.ModeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import tracing.TraceSection;

public final class GapWorker implements Runnable {

    public static final ThreadLocal threadLocalWorker = new ThreadLocal();
    /**
     * Shared comparator used to order records before the fetch pass.
     */
    public static final ModeComparator priorityComparator = new ModeComparator(2);
    
    /**
     * Zero means no run is pending. addPosition sets it when posting, and run clears it in
     * finally.
     */
    public long postTimeNs;
    /**
     * Added to the latest drawing time to form the deadline passed to prefetch.
     */
    public long frameIntervalNs;
    /**
     * Views scanned on each run. Only those whose window is visible contribute.
     */
    public final ArrayList recyclerViews = new ArrayList();
    /**
     * Records are reused across runs. The list grows to the largest count needed, and each entry
     * is reset after use.
     */
    public final ArrayList prefetchRecords = new ArrayList();

    /**
     * Does no work and returns null when an attached child already shows a valid holder for this
     * position. Otherwise it fetches a holder within the deadline. A bound, valid holder goes back
     * through recycleView, and anything else is added to the pool. The holder is still returned so
     * the caller can look for a nested list inside it.
     */
    public static ItemHolder prefetchPositionWithDeadline(
            RecyclerView recyclerView,
            int position,
            long deadlineNs) {

        boolean found = false;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();

        for (int i = 0; i < childCount; i++) {
            ItemHolder childViewHolder = RecyclerView.getChildViewHolderInt(
                    recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (childViewHolder.position == position
                    && !childViewHolder.isInvalid()) {
                found = true;
                break;
            }
        }

        // A child already shows this position
        if (found) {
            return null;
        }

        ViewRecycler recycler = recyclerView.mRecycler;

        ItemHolder result = null;
        try {
            // The enter call is paired with the exit in finally, so the layout-or-scroll state
            // stays balanced even if the fetch throws.
            recyclerView.onEnterLayoutOrScroll();
            ItemHolder holder =
                    recycler.fetchForPosition(
                            position, deadlineNs);
            // The fetch may return null when nothing can be produced in time. Null is then
            // returned unchanged.
            if (holder != null) {
                if (holder.isBound()
                        && !holder.isInvalid()) {
                    recycler.recycleView(
                            holder.itemView);
                } else {
                    recycler.addToPool(holder, false);
                }
            }
            result = holder;
        } finally {
            recyclerView.onExitLayoutOrScroll(false);
        }
        
        return result;
    }

    /**
     * Posts only when the view is attached and no run is pending. The deltas are stored on every
     * call, so with two calls in one frame, dy 10 then dy 25, a single run is posted and it sees
     * dy 25.
     */
    public final void addPosition(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.isAttachedToWindow() && this.postTimeNs == 0) {
            this.postTimeNs = recyclerView.getNanoTime();
            recyclerView.post(this);
        }

        PrefetchRegistry registry = recyclerView.mPrefetchRegistry;
        registry.dx = dx;
        registry.dy = dy;
    }

    /**
     * First pass: collect each visible view's pending positions and total them so the record list
     * can grow once.
     */
    public final void prefetch(long deadlineNs) {
        ArrayList views = this.recyclerViews;
        int size = views.size();
        int index = 0;
        int totalCount = 0;

        for (index = 0; index < size; index++) {
            RecyclerView recyclerView =
                    (RecyclerView) views.get(index);
            // Only views whose window is VISIBLE take part.
            if (recyclerView.getWindowVisibility()
                    == View.VISIBLE) {
                PrefetchRegistry registry = recyclerView.mPrefetchRegistry;
                registry.collect(recyclerView, false);
                totalCount += registry.count;
            }
        }

        ArrayList records = this.prefetchRecords;
        records.ensureCapacity(totalCount);

        int recordIndex = 0;
        for (index = 0; index < size; index++) {
            RecyclerView recyclerView =
                    (RecyclerView) views.get(index);
            
            if (recyclerView.getWindowVisibility()
                    == View.VISIBLE) {
                PrefetchRegistry registry = recyclerView.mPrefetchRegistry;
                // Scroll travel is the Manhattan distance, so dx -4 and dy 30 give 34.
                int travel = Math.abs(registry.dx)
                        + Math.abs(registry.dy);

                // Entries come in pairs: position, then distance
                for (int entry = 0;
                        entry < registry.count * 2;
                        entry = entry + 2) {
                    PrefetchRecord prefetchRecord;
                    // Existing records are overwritten in order, and new ones are appended only
                    // once recordIndex passes the list size.
                    if (recordIndex >= records.size()) {
                        prefetchRecord = new PrefetchRecord();
                        records.add(prefetchRecord);
                    } else {
                        prefetchRecord =
                                (PrefetchRecord)
                                        records.get(
                                                recordIndex);
                    }
                    // For each pair, the first value is the adapter position and the second is
                    // that item's distance. With distance 20 and travel 34, alreadyVisible is
                    // true.
                    int itemDistance = registry.positions[entry + 1];
                    prefetchRecord.alreadyVisible =
                            itemDistance <= travel;
                    // Going by the assignments, distance holds the travel, position holds the
                    // item's distance, and count holds the adapter position that is fetched below.
                    prefetchRecord.distance = travel;
                    prefetchRecord.position = itemDistance;
                    prefetchRecord.view = recyclerView;
                    prefetchRecord.count = registry.positions[entry];
                    recordIndex++;
                }
            }
        }

        Collections.sort(
                records, priorityComparator);

        for (index = 0;
                index < records.size();
                index++) {
            PrefetchRecord prefetchRecord =
                    (PrefetchRecord)
                            records.get(index);
            // Records filled above always have a view, so a null view ends the whole pass, not
            // just this record.
            if (prefetchRecord.view == null) {
                return;
            }
            // Records marked alreadyVisible get an unlimited deadline so they are always fetched.
            // The rest must finish by the next frame.
            long nanos = prefetchRecord.alreadyVisible
                    ? Long.MAX_VALUE
                    : deadlineNs;

            ItemHolder viewHolder =
                    prefetchPositionWithDeadline(
                            prefetchRecord.view,
                            prefetchRecord.count,
                            nanos);
            // Only a bound, valid holder with a non-null ownerRef is searched for a nested list.
            if (viewHolder != null
                    && viewHolder.ownerRef != null
                    && viewHolder.isBound()
                    && !viewHolder.isInvalid()) {
                RecyclerView nestedView =
                        (RecyclerView)
                                viewHolder.ownerRef
                                        .get();
                if (nestedView != null) {
                    // If the nested list's data changed after its last layout and it still has
                    // children, its animations are ended and all of its views, scrap and cached
                    // views are discarded. This keeps the fetch below from reusing holders made
                    // before the change.
                    if (nestedView.mDataSetHasChangedAfterLayout
                            && nestedView.mChildHelper.getUnfilteredChildCount()
                                    != 0) {
                        ChangeAnimator animator =
                                nestedView.mItemAnimator;
                        if (animator != null) {
                            animator.endAll();
                        }
                        LayoutController layout =
                                nestedView.mLayout;
                        ViewRecycler nestedRecycler =
                                nestedView.mRecycler;
                        if (layout != null) {
                            layout.recycleAllViews(nestedRecycler);
                            nestedView.mLayout.recycleScrap(nestedRecycler);
                        }
                        nestedRecycler.scrap.clear();
                        nestedRecycler.recycleCachedViews();
                    }

                    PrefetchRegistry nestedRegistry =
                            nestedView
                                    .mPrefetchRegistry;
                    // Passing true collects the nested list's own prefetch positions, which are
                    // separate from the outer scroll deltas.
                    nestedRegistry.collect(
                            nestedView,
                            true);

                    if (nestedRegistry.count
                            != 0) {
                        try {
                            TraceSection.begin(
                                    "RV Nested Prefetch");

                            ListState state =
                                    nestedView.mState;
                            ItemSource itemSource =
                                    nestedView.mAdapter;

                            // The nested list's state is set to a plain step, with the current
                            // adapter item count and pre-layout and animations off, before its
                            // positions are fetched.
                            state.layoutStep = 1;
                            state.itemCount =
                                    itemSource.itemCount();
                            state.preLayout = false;
                            state.simpleAnimations = false;
                            state.predictiveAnimations = false;
                            for (int entry = 0;
                                    entry
                                            < nestedRegistry
                                                            .count
                                                    * 2;
                                    entry = entry + 2) {
                                int nestedPosition =
                                        nestedRegistry
                                                .positions[entry];
                                // Nested fetches use the frame deadline even when the outer record
                                // had the unlimited one.
                                prefetchPositionWithDeadline(
                                        nestedView,
                                        nestedPosition,
                                        deadlineNs);
                            }
                        } finally {
                            // The trace section is closed in finally, so it is ended even if a
                            // nested fetch throws.
                            TraceSection.end();
                        }
                    }
                }
            }
            // Clearing the record drops its RecyclerView reference and lets it be refilled on the
            // next run.
            prefetchRecord.alreadyVisible = false;
            prefetchRecord.distance = 0;
            prefetchRecord.position = 0;
            prefetchRecord.view = null;
            prefetchRecord.count = 0;
        }
    }

    @Override
    public final void run() {
        try {
            TraceSection.begin("RV Prefetch");

            ArrayList views = this.recyclerViews;
            // Returning here still runs the finally block, so postTimeNs is cleared and the trace
            // is ended.
            if (views.isEmpty()) {
                return;
            }

            int size = views.size();
            long latestDrawingTime = 0;
            for (int index = 0;
                    index < size;
                    index++) {
                RecyclerView recyclerView =
                        (RecyclerView)
                                views.get(
                                        index);
                if (recyclerView.getWindowVisibility()
                        == View.VISIBLE) {
                    latestDrawingTime =
                            Math.max(
                                    recyclerView
                                            .getDrawingTime(),
                                    latestDrawingTime);
                }
            }

            // Stays zero when no registered view is visible, and then nothing is prefetched.
            if (latestDrawingTime == 0) {
                return;
            }

            // Drawing time is in milliseconds. For example, 1000 ms becomes 1,000,000,000 ns, and
            // a frameIntervalNs of 16,666,666 gives a deadline of 1,016,666,666.
            long nextFrameNs =
                    TimeUnit.MILLISECONDS
                            .toNanos(
                                    latestDrawingTime)
                            + this
                                    .frameIntervalNs;
            prefetch(nextFrameNs);
        } finally {
            // Cleared on every exit so the next addPosition can post again.
            this.postTimeNs = 0;
            
            TraceSection.end();
        }
    }
}
