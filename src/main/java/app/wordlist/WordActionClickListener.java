/*
 * Click handler shared by both adapter modes and by one unrelated wrapper. The mode chosen at
 * construction decides how target and payload are cast. Mismatched types throw ClassCastException
 * on click.
 */
package app.wordlist;

import android.view.View;

import x4.k_2;
import x4.m_2;

import kotlin.jvm.internal.Intrinsics;

// Modes 0 and 1 pass the clicked word to the adapter's callback; any other mode
// forwards the click to the wrapped listener and then calls a(1) on the target.
public final class WordActionClickListener implements View.OnClickListener {

    /**
     * 0 means favourite word and 1 means plain word, both with a WordListAdapter target; any other
     * value expects an m_2 target and an OnClickListener payload.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
    
    /**
     * The argument order is target, mode, payload, unlike the field order.
     */
    public WordActionClickListener(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                WordListAdapter adapter = (WordListAdapter) target;
                model.FavouriteWord word = (model.FavouriteWord) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(word, "$currentWord");
                // The static counter D on j5.a_2 is incremented on every item click in either word
                // mode, before the callback runs.
                j5.a_2.D++;
                adapter.callback.invoke(word);
                return;
            case 1:
                adapter = (WordListAdapter) target;
                model.Word listWord = (model.Word) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(listWord, "$currentWord");
                j5.a_2.D++;
                adapter.callback.invoke(listWord);
                return;
            default:
                // Cast to m_2 but held as k_2; only a(1) is called on it.
                final k_2 wrapper = (m_2) target;
                final View.OnClickListener listener = (View.OnClickListener) payload;
                
                // The wrapped listener runs first, so a(1) happens only if it returns without
                // throwing.
                listener.onClick(view);

                wrapper.a(1);
        }
    }
}
