// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical list that creates and binds only
// the rows it shows, scrolls with scrollBy or a finger's vertical drag and has GapWorker prefetch
// the next row between frames. Its members are named as RecyclerView's own: mChildHelper,
// mRecycler, mPrefetchRegistry, mState, mAdapter, mLayout, mItemAnimator,
// mDataSetHasChangedAfterLayout, getChildViewHolderInt, and onEnterLayoutOrScroll /
// onExitLayoutOrScroll, which hold back layout requests while rows are bound.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.ui.recyclerview.ChangeAnimator;
import app.ui.recyclerview.GapWorker;
import app.ui.recyclerview.ItemHolder;
import app.ui.recyclerview.ItemSource;
import app.ui.recyclerview.LayoutController;
import app.ui.recyclerview.LayoutParams;
import app.ui.recyclerview.ListState;
import app.ui.recyclerview.PrefetchRegistry;
import app.ui.recyclerview.RecyclerLayoutParams;
import app.ui.recyclerview.ViewRecycler;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int CHANGED = 0;
    public static final int INSERTED = 1;
    public static final int REMOVED = 2;

    public final ChildHelper mChildHelper = new ChildHelper();
    public final ViewRecycler mRecycler = new ViewRecycler(this);
    public final PrefetchRegistry mPrefetchRegistry = new PrefetchRegistry();
    public final ListState mState = new ListState();
    public Adapter mAdapter;
    /**
     * Rows are laid out even with no layout manager set, while RecyclerView shows none until
     * setLayoutManager gives it one.
     */
    public LayoutController mLayout = new LayoutController(this);
    public ChangeAnimator mItemAnimator = new ChangeAnimator();
    public boolean mDataSetHasChangedAfterLayout;
    private GapWorker gapWorker;
    // the top row's position and the offset of its top edge (0 or less)
    private int firstPosition;
    private int firstOffset;
    private int interceptDepth;
    private boolean layoutHeldBack;
    // the finger's y at its down and at the last scroll; a drag starts past the touch slop and lasts
    // until the next down
    private float downY;
    private float lastY;
    private boolean dragging;

    // RecyclerView.Adapter: the notify calls go to the list that shows it.
    public abstract static class Adapter implements ItemSource {
        /**
         * There is only one observer, so setting this adapter on a second list stops the first
         * from being notified, unlike RecyclerView's observer list.
         */
        public RecyclerView observer;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        @Override
        public final int itemCount() {
            return getItemCount();
        }

        public final void notifyItemChanged(int position) {
            notify(CHANGED, position);
        }

        public final void notifyItemInserted(int position) {
            notify(INSERTED, position);
        }

        public final void notifyItemRemoved(int position) {
            notify(REMOVED, position);
        }

        private void notify(int kind, int position) {
            if (observer != null) {
                observer.onItemChanged(kind, position);
            }
        }
    }

    // RecyclerView.ViewHolder
    public abstract static class ViewHolder extends ItemHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final class ChildHelper {
        public int getUnfilteredChildCount() {
            return getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return getChildAt(index);
        }
    }

    public static ItemHolder getChildViewHolderInt(View view) {
        return ((RecyclerLayoutParams) view.getLayoutParams()).holder;
    }

    // The old adapter's rows are dropped: the new one makes its own.
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.observer = null;
        }
        removeAllViews();
        mRecycler.cache.clear();
        mRecycler.pool.clear();
        mAdapter = adapter;
        // A null adapter throws here, while RecyclerView accepts null and shows no rows.
        adapter.observer = this;
        firstPosition = 0;
        firstOffset = 0;
        mDataSetHasChangedAfterLayout = true;
        requestLayout();
    }

    // Adapter change: rows keep up with their items' positions; a changed row is bound again and
    // a removed one leaves at the next layout.
    public void onItemChanged(int kind, int position) {
        ArrayList holders = new ArrayList(mRecycler.cache);
        for (int i = 0; i < getChildCount(); i++) {
            holders.add(getChildViewHolderInt(getChildAt(i)));
        }
        for (Object each : holders) {
            ItemHolder holder = (ItemHolder) each;
            if (kind == INSERTED && holder.position >= position) {
                holder.position++;
            } else if (kind == REMOVED && holder.position > position) {
                holder.position--;
            } else if (kind == REMOVED && holder.position == position) {
                holder.flags |= ItemHolder.FLAG_INVALID;
            } else if (kind == CHANGED && holder.position == position) {
                holder.flags &= ~ItemHolder.FLAG_BOUND;
            }
        }
        // No item animation runs here, while RecyclerView animates such changes with its item
        // animator.
        requestLayout();
    }

    public long getNanoTime() {
        // uptime: the clock that frame and drawing times are taken from
        return SystemClock.uptimeNanos();
    }

    public void onEnterLayoutOrScroll() {
        if (++interceptDepth == 1) {
            layoutHeldBack = false;
        }
    }

    public void onExitLayoutOrScroll(boolean performLayout) {
        if (--interceptDepth == 0 && performLayout && layoutHeldBack) {
            requestLayout();
        }
    }

    @Override
    public void requestLayout() {
        if (interceptDepth == 0) {
            super.requestLayout();
        } else {
            layoutHeldBack = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        gapWorker = (GapWorker) GapWorker.threadLocalWorker.get();
        if (gapWorker == null) {
            gapWorker = new GapWorker();
            Display display = getDisplay();
            float rate = display == null ? 60f : display.getRefreshRate();
            gapWorker.frameIntervalNs = (long) (1_000_000_000 / (rate < 30f ? 60f : rate));
            GapWorker.threadLocalWorker.set(gapWorker);
        }
        gapWorker.recyclerViews.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        gapWorker.recyclerViews.remove(this);
        gapWorker = null;
        super.onDetachedFromWindow();
    }

    // Scrolls vertically (fill keeps the rows within the list's ends) and has GapWorker prefetch
    // the row that comes next.
    @Override
    public void scrollBy(int dx, int dy) {
        if (getChildCount() == 0 || dy == 0) {
            return;
        }
        firstOffset -= dy;
        fill();
        invalidate();
        if (gapWorker != null) {
            gapWorker.addPosition(this, dx, dy);
        }
    }

    // Takes the touch from the rows once it is a drag; until then a tap reaches the row.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    // Scrolls by the finger's vertical movement once it has moved past the touch slop.
    private boolean drag(MotionEvent event) {
        // There is no fling after the finger lifts, no second-pointer handling and no slop taken
        // off the first scroll, unlike RecyclerView.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    int dy = (int) (lastY - y);
                    lastY -= dy;
                    scrollBy(0, dy);
                }
                break;
        }
        return dragging;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // wrap_content takes all the space offered here, while RecyclerView's LinearLayoutManager
        // sizes the list to its rows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        fill();
    }

    // Lays rows from firstPosition down until the list is full. Rows shown before are scrap until
    // placed again; rows that scrolled out go back to the recycler.
    private void fill() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mState.itemCount = count;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            mRecycler.scrap.add(getChildViewHolderInt(getChildAt(i)));
        }
        if (firstPosition >= count) {
            firstPosition = Math.max(0, count - 1);
            firstOffset = 0;
        }
        while (firstOffset > 0 && firstPosition > 0) {
            View row = mRecycler.fetchForPosition(--firstPosition, Long.MAX_VALUE).itemView;
            measureRow(row);
            firstOffset -= row.getMeasuredHeight();
            mRecycler.scrap.add(getChildViewHolderInt(row));
        }
        firstOffset = Math.min(firstOffset, 0);
        int top = getPaddingTop() + firstOffset;
        int end = getHeight() - getPaddingBottom();
        View previous = null;
        for (int position = firstPosition; position < count && top < end; position++) {
            View row = mRecycler.fetchForPosition(position, Long.MAX_VALUE).itemView;
            measureRow(row);
            int height = row.getMeasuredHeight();
            if (top + height <= getPaddingTop()) {
                if (row.getParent() == this) {
                    removeViewInLayout(row);
                }
                mRecycler.recycleView(row);
                firstPosition++;
                firstOffset += height;
            } else {
                if (row.getParent() != this) {
                    addViewInLayout(row, previous == null ? 0 : indexOfChild(previous) + 1,
                            row.getLayoutParams(), true);
                }
                row.layout(getPaddingLeft(), top, getPaddingLeft() + row.getMeasuredWidth(), top + height);
                previous = row;
            }
            top += height;
        }
        for (Object each : mRecycler.scrap) {
            View row = ((ItemHolder) each).itemView;
            if (row.getParent() == this) {
                removeViewInLayout(row);
            }
        }
        mLayout.recycleScrap(mRecycler);
        mDataSetHasChangedAfterLayout = false;
        // scrolled past the last row: move down so that it ends at the bottom
        if (top < end && (firstPosition > 0 || firstOffset < 0)) {
            firstOffset += end - top;
            fill();
        }
    }

    private void measureRow(View row) {
        int height = row.getLayoutParams().height;
        // Margins and item decorations are left out, unlike RecyclerView's
        // measureChildWithMargins. Every row gets the inner width exactly.
        row.measure(MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                height >= 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof RecyclerLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Here the width matches the parent, while LinearLayoutManager's default is wrap_content
        // both ways.
        return new LayoutParams(-1, -2);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }
}
