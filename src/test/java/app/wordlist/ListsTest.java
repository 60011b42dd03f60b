/*
 * Exercises WordListAdapter inside RecyclerView, together with the GapWorker prefetch machinery,
 * under Robolectric. Lists are attached to an activity and driven by idling the main looper, which
 * runs layout, list updates and Choreographer frames. Scrolls meant to trigger prefetch are posted
 * as frame callbacks so that GapWorker runs after the frame. The tests read the recycler's cache,
 * its pool and holder state directly to see which rows were prefetched, reused or left alone. The
 * last tests check the prefetch ordering comparator and PoolHolder reuse on their own.
 */
package app.wordlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.recyclerview.GapWorker;
import app.ui.recyclerview.ItemHolder;
import app.ui.recyclerview.PoolHolder;
import app.ui.recyclerview.PrefetchRecord;

import com.telralin.mechanicalengineeringdictionary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.FavouriteWord;
import model.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and its own
     * clicked list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each row click callback adds its item here, in click order.
     */
    private final List<Object> clicked = new ArrayList<>();

    private RecyclerView mainList(WordListAdapter adapter) {
        // Uses the app's main layout so rows are measured inside its real list.
        activity.setContentView(R.layout.activity_main);
        RecyclerView list = activity.findViewById(R.id.wordsRecyclerView);
        list.setAdapter(adapter);
        // Idling lets the first layout run before the test submits any data.
        idle();
        return list;
    }

    @Before
    public void newGapWorker() {
        // the worker is per thread and outlives a test's activity
        GapWorker.threadLocalWorker.remove();
    }

    // Scrolls inside a frame, as a touch would: the frame draws, then GapWorker runs before the next.
    private static void scrollInFrame(RecyclerView list, int dy) {
        Choreographer.getInstance().postFrameCallback(time -> list.scrollBy(0, dy));
        idle();
    }

    /**
     * Runs everything queued on the main looper: layout passes, list updates and pending frames.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Word> words(int count) {
        List<Word> words = new ArrayList<>();
        // Ids and texts follow the index, so row i shows word i.
        for (int i = 0; i < count; i++) {
            words.add(new Word(i, "word" + i, "definition" + i));
        }
        return words;
    }

    /**
     * Reads the word text of a row view, whichever adapter made it.
     */
    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.wordText)).getText().toString();
    }

    private static ItemHolder cached(RecyclerView list, int position) {
        // Looks only in the recycler's cache, where prefetched rows wait; a position that isn't
        // cached gives null.
        for (Object holder : list.mRecycler.cache) {
            if (((ItemHolder) holder).position == position) {
                return (ItemHolder) holder;
            }
        }
        return null;
    }

    @Test
    public void wordRowsShowWordsInPreferredFont() {
        // The last argument is 1 here for Word items and 0 in the favourites test for
        // FavouriteWord items.
        WordListAdapter adapter = new WordListAdapter(activity, clicked::add, 1);
        RecyclerView list = mainList(adapter);
        adapter.submitList(words(40));
        idle();
        int shown = list.getChildCount();
        // Only rows that fit on screen are laid out: more than three but fewer than all 40.
        assertTrue(shown > 3 && shown < 40);
        Typeface salsa = Typeface.createFromAsset(activity.getAssets(), "fonts/salsa.ttf");
        for (int i = 0; i < shown; i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.wordText);
            assertEquals("word" + i, text.getText().toString());
            assertEquals(salsa, text.getTypeface());
        }
        // Clicking the third row hands exactly that row's item to the callback, once.
        list.getChildAt(2).performClick();
        assertEquals(Collections.singletonList(adapter.words.get(2)), clicked);
    }

    @Test
    public void favouriteRowsHaveDeleteButtons() {
        WordListAdapter adapter = new WordListAdapter(activity, clicked::add, 0);
        RecyclerView list = mainList(adapter);
        adapter.submitList(Arrays.asList(new FavouriteWord(7, "gear", "toothed wheel", 1L),
                new FavouriteWord(9, "cam", "rotating lobe", 2L)));
        idle();
        // Both favourites fit on screen, so both rows are shown, in the order they were submitted.
        assertEquals(2, list.getChildCount());
        assertEquals(2, adapter.getItemCount());
        assertEquals("cam", text(list.getChildAt(1)));
        // Each favourite row has a click listener on its delete button.
        assertTrue(list.getChildAt(1).findViewById(R.id.deleteButton).hasOnClickListeners());
    }

    @Test
    public void submitListUpdatesOnlyChangedRows() {
        WordListAdapter adapter = new WordListAdapter(activity, clicked::add, 1);
        RecyclerView list = mainList(adapter);
        adapter.submitList(Arrays.asList(new Word(1, "alpha", "a"), new Word(2, "beta", "b"),
                new Word(3, "gamma", "c"), new Word(4, "delta", "d")));
        idle();
        View alpha = list.getChildAt(0);
        View gamma = list.getChildAt(2);
        // Compared with the first list, id 1 is unchanged, id 2 is edited, id 4 is removed and id
        // 5 is inserted before id 3. Rows are matched by id, so alpha's and gamma's views are kept
        // and gamma's moves to the end.
        adapter.submitList(Arrays.asList(new Word(1, "alpha", "a"), new Word(2, "BETA", "b"),
                new Word(5, "epsilon", "e"), new Word(3, "gamma", "c")));
        idle();
        // Four rows remain, because one was removed and one inserted.
        assertEquals(4, list.getChildCount());
        assertEquals(Arrays.asList("alpha", "BETA", "epsilon", "gamma"), Arrays.asList(text(list.getChildAt(0)),
                text(list.getChildAt(1)), text(list.getChildAt(2)), text(list.getChildAt(3))));
        assertSame(alpha, list.getChildAt(0));
        assertSame(gamma, list.getChildAt(3));
    }

    @Test
    public void scrollPrefetchesNextRowIntoCache() {
        WordListAdapter adapter = new WordListAdapter(activity, clicked::add, 1);
        RecyclerView list = mainList(adapter);
        adapter.submitList(words(40));
        idle();
        // The GapWorker is kept per thread, and attaching the list registered it there.
        GapWorker worker = (GapWorker) GapWorker.threadLocalWorker.get();
        assertTrue(worker.recyclerViews.contains(list));
        scrollInFrame(list, 5);
        // The position just past the last visible row is the one prefetch should have built.
        int next = RecyclerView.getChildViewHolderInt(list.getChildAt(list.getChildCount() - 1)).position + 1;
        ItemHolder prefetched = cached(list, next);
        // The prefetched row is already bound, not just created.
        assertEquals("word" + next, text(prefetched.itemView));
        // Scrolling one row height brings that row on screen. It takes the cached holder instead
        // of building a new view, and the holder leaves the cache.
        list.scrollBy(0, list.getChildAt(0).getHeight());
        assertSame(list, prefetched.itemView.getParent());
        assertNull(cached(list, next));
        // a shown row is not fetched again, and past the deadline no row is made
        assertNull(GapWorker.prefetchPositionWithDeadline(list, next, Long.MAX_VALUE));
        // Pool size before the late call, to show that no holder is taken from the pool.
        int pooled = list.mRecycler.pool.size();
        assertNull(GapWorker.prefetchPositionWithDeadline(list, 39, 1));
        assertNull(cached(list, 39));
        assertEquals(pooled, list.mRecycler.pool.size());
        // scrolling stops at either end
        list.scrollBy(0, 100000);
        // Scrolling far past the end stops with word39 last and its bottom on the list's bottom
        // edge.
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("word39", text(last));
        assertEquals(list.getHeight(), last.getBottom());
        list.scrollBy(0, -100000);
        // Scrolling back by more than the content height stops with word0 at top 0.
        assertEquals("word0", text(list.getChildAt(0)));
        assertEquals(0, list.getChildAt(0).getTop());
    }

    @Test
    public void nestedListGetsItsRowsPrefetched() {
        List<RecyclerView> inner = new ArrayList<>();
        // Outer adapter whose 10 rows are each a 100 pixel tall RecyclerView holding a five-word
        // WordListAdapter.
        RecyclerView.Adapter outer = new RecyclerView.Adapter() {
            public int getItemCount() {
                return 10;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
                RecyclerView row = new RecyclerView(activity);
                row.setLayoutParams(new FrameLayout.LayoutParams(-1, 100));
                // Keeps the inner lists in creation order so the test can find the one made for
                // row 3.
                inner.add(row);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                WordListAdapter words = new WordListAdapter(activity, clicked::add, 1);
                words.submitList(words(5));
                ((RecyclerView) holder.itemView).setAdapter(words);
            }
        };
        RecyclerView list = new RecyclerView(activity);
        // A 250 pixel list of 100 pixel rows lays out three rows, at 0, 100 and 200, the third
        // only partly visible.
        activity.setContentView(list, new FrameLayout.LayoutParams(200, 250));
        list.setAdapter(outer);
        idle();
        assertEquals(3, list.getChildCount());
        // A scroll inside a frame prefetches outer row 3, the next one below the three shown.
        scrollInFrame(list, 10);
        // ownerRef of the cached outer holder leads to the nested list inside that row.
        RecyclerView nested = (RecyclerView) cached(list, 3).ownerRef.get();
        assertSame(inner.get(3), nested);
        // The nested list has laid out no children because it is not on screen, yet its own rows
        // were prefetched into its cache.
        assertEquals(0, nested.getChildCount());
        assertEquals("word1", text(cached(nested, 1).itemView));
        // Row 0 of the nested list was prefetched and bound as well as row 1.
        assertTrue(cached(nested, 0).isBound());
    }

    @Test
    public void recordsWithViewComeFirst() {
        RecyclerView list = new RecyclerView(activity);
        // A record with no view, which sorts last.
        PrefetchRecord empty = new PrefetchRecord();
        PrefetchRecord far = record(list, false, 50);
        PrefetchRecord near = record(list, false, 10);
        PrefetchRecord visible = record(list, true, 90);
        // a list that travels further in the frame goes before a nearer item
        PrefetchRecord travelling = record(list, false, 70);
        travelling.distance = 30;
        List<PrefetchRecord> records = new ArrayList<>(Arrays.asList(empty, far, visible, near, travelling));
        // Records with a view come before the one without, visible ones first. Then a larger
        // distance field goes first, and on a tie the smaller position wins.
        Collections.sort(records, GapWorker.priorityComparator);
        assertEquals(Arrays.asList(visible, travelling, near, far, empty), records);
    }

    private static PrefetchRecord record(RecyclerView view, boolean alreadyVisible, int distance) {
        PrefetchRecord record = new PrefetchRecord();
        record.view = view;
        record.alreadyVisible = alreadyVisible;
        // The helper's distance argument goes into position; the distance field stays 0 unless a
        // test sets it.
        record.position = distance;
        return record;
    }

    @Test
    public void poolHolderReusesReleasedRecord() {
        PoolHolder record = PoolHolder.obtain();
        // release returns true when the pool accepts the record.
        assertTrue(PoolHolder.pool.release(record));
        // obtain hands back the released record while the pool holds it.
        assertSame(record, PoolHolder.obtain());
        // The pool is empty again, so obtain makes a new record.
        assertNotSame(record, PoolHolder.obtain());
    }
}
