/*
 * Collects each emitted word list into the adapter and shows a layout only while the resulting
 * list is empty.
 */
package app.detail;

import android.view.View;
import android.widget.RelativeLayout;

import app.wordlist.WordListAdapter;

import flows.ValueCollector;

import continuations.TaskContinuation;

import kotlin.Unit;

import java.util.List;

public final class FavouritesVisibilityCollector implements ValueCollector {
    public final WordListAdapter adapter;
    public final RelativeLayout layout;

    public FavouritesVisibilityCollector(WordListAdapter wordListAdapter, RelativeLayout relativeLayout) {
        this.adapter = wordListAdapter;
        this.layout = relativeLayout;
    }

    @Override
    public final Object emit(Object obj, TaskContinuation continuation) {
        // Every emitted value must be a List, otherwise this cast throws ClassCastException.
        List list = (List) obj;
        this.adapter.submitList(list);
        // submitList diffs and swaps the list before it returns, so getItemCount already counts
        // the submitted list.
        this.layout.setVisibility(this.adapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        // Returns Unit straight away, because nothing here suspends.
        return Unit.INSTANCE;
    }
}
