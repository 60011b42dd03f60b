// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical list that creates and binds only
// the rows it shows, scrolls with scrollBy or a finger's vertical drag and has GapWorker prefetch
// the next row between frames.
// Short names as GapWorker reads them: p = child helper (h() count, g(i) child), m = recycler,
// p0 = prefetch registry, q0 = state, w = adapter, x = layout, V = item animator,
// M = data set changed since the last layout, J = holder of a row view, P()/Q() hold back layout
// requests while rows are bound.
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
import app.ui.recyclerview.LayoutController;
import app.ui.recyclerview.LayoutParams;
import app.ui.recyclerview.ListState;
import app.ui.recyclerview.PrefetchRegistry;
import app.ui.recyclerview.RecyclerLayoutParams;
import app.ui.recyclerview.ViewRecycler;

import g1.n0_2;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int CHANGED = 0;
    public static final int INSERTED = 1;
    public static final int REMOVED = 2;

    public final Children p = new Children();
    public final ViewRecycler m = new ViewRecycler(this);
    public final PrefetchRegistry p0 = new PrefetchRegistry();
    public final ListState q0 = new ListState();
    public n0_2 w;
    public LayoutController x = new LayoutController(this);
    public ChangeAnimator V = new ChangeAnimator();
    public boolean M;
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

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final class Children {
        public int h() {
            return getChildCount();
        }

        public View g(int index) {
            return getChildAt(index);
        }
    }

    public static ItemHolder J(View view) {
        return ((RecyclerLayoutParams) view.getLayoutParams()).holder;
    }

    // The old adapter's rows are dropped: the new one makes its own.
    public void setAdapter(n0_2 adapter) {
        if (w != null) {
            w.observer = null;
        }
        removeAllViews();
        m.cache.clear();
        m.pool.clear();
        w = adapter;
        adapter.observer = this;
        firstPosition = 0;
        firstOffset = 0;
        M = true;
        requestLayout();
    }

    // Adapter change: rows keep up with their items' positions; a changed row is bound again and
    // a removed one leaves at the next layout.
    public void onItemChanged(int kind, int position) {
        ArrayList holders = new ArrayList(m.cache);
        for (int i = 0; i < getChildCount(); i++) {
            holders.add(J(getChildAt(i)));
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
        requestLayout();
    }

    public long getNanoTime() {
        // uptime: the clock that frame and drawing times are taken from
        return SystemClock.uptimeNanos();
    }

    public void P() {
        if (++interceptDepth == 1) {
            layoutHeldBack = false;
        }
    }

    public void Q(boolean performLayout) {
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
        int count = w == null ? 0 : w.a();
        q0.itemCount = count;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            m.scrap.add(J(getChildAt(i)));
        }
        if (firstPosition >= count) {
            firstPosition = Math.max(0, count - 1);
            firstOffset = 0;
        }
        while (firstOffset > 0 && firstPosition > 0) {
            View row = m.fetchForPosition(--firstPosition, Long.MAX_VALUE).itemView;
            measureRow(row);
            firstOffset -= row.getMeasuredHeight();
            m.scrap.add(J(row));
        }
        firstOffset = Math.min(firstOffset, 0);
        int top = getPaddingTop() + firstOffset;
        int end = getHeight() - getPaddingBottom();
        View previous = null;
        for (int position = firstPosition; position < count && top < end; position++) {
            View row = m.fetchForPosition(position, Long.MAX_VALUE).itemView;
            measureRow(row);
            int height = row.getMeasuredHeight();
            if (top + height <= getPaddingTop()) {
                if (row.getParent() == this) {
                    removeViewInLayout(row);
                }
                m.recycleView(row);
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
        for (Object each : m.scrap) {
            View row = ((ItemHolder) each).itemView;
            if (row.getParent() == this) {
                removeViewInLayout(row);
            }
        }
        x.recycleScrap(m);
        M = false;
        // scrolled past the last row: move down so that it ends at the bottom
        if (top < end && (firstPosition > 0 || firstOffset < 0)) {
            firstOffset += end - top;
            fill();
        }
    }

    private void measureRow(View row) {
        int height = row.getLayoutParams().height;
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
