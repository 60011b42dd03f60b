/*
 * Flow collector that pushes each emitted list of words into the main activity's list adapter.
 * emit forwards to updateWords, which submits the list. Both then return Unit. Every type value
 * follows the same path, and the continuation is never used, so emission does not suspend.
 */
package app.dictionary.ui;

import com.telralin.mechanicalengineeringdictionary.MainActivity;

import continuations.TaskContinuation;

import flows.ValueCollector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.wordlist.WordListAdapter;

public final class WordListCollector
        implements ValueCollector {
    
    /**
     * Chooses a switch branch in both methods, though each branch performs the same submit.
     */
    public final int type;
    public final MainActivity activity;

    public WordListCollector(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object items, TaskContinuation continuation) {
        switch (type) {

            case 0: {
                updateWords((List) items);
                return Unit.INSTANCE;
            }

            default: {
                updateWords((List) items);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * If the activity's adapter is still null, this throws the uninitialized-property exception
     * naming wordsAdapter. Collection must therefore start only after the adapter is assigned.
     */
    public final Object updateWords(List wordList) {
        switch (type) {
            
            case 0: {

                WordListAdapter adapter = activity.adapter;

                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordsAdapter");
                    throw null;
                }

                // The list is passed straight through. An unchecked cast in emit means a non-List
                // value fails before this point.
                adapter.submitList(wordList);
                break;
            }

            default: {

                WordListAdapter adapter = activity.adapter;

                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordsAdapter");
                    throw null;
                }

                adapter.submitList(wordList);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
