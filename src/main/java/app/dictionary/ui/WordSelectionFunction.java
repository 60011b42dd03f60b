/*
 * One-argument function whose meaning depends on type. Types 0 and 1 take a tapped word from the
 * main or favourites screen and open the detail screen with its id, word and definition as extras.
 * Any other type treats arg as text and returns the part of it covered by the given inclusive
 * range. The first two return Unit, and the range branch returns a String.
 */
package app.dictionary.ui;

import android.content.Intent;

import com.telralin.mechanicalengineeringdictionary.MainActivity;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;
import com.telralin.mechanicalengineeringdictionary.ui.activities.FavouritesActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.Unit;

import model.FavouriteWord;
import model.Word;

public final class WordSelectionFunction
        extends Lambda
        implements Function1 {

    /**
     * 0 means a main-screen word and 1 a favourite word. Any other value selects the text-slice
     * branch.
     */
    public final int type;
    /**
     * Holds the launching activity for types 0 and 1, and the source CharSequence otherwise.
     */
    public final Object arg;

    /**
     * The super call with 1 declares this lambda's arity of one parameter.
     */
    public WordSelectionFunction(int type, Object arg) {
        super(1);
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;

        switch (type) {

            case 0: {   // MainActivity: Open DetailActivity for Word
                Word currentWord = (Word) param;

                // A null word throws here, before any Intent is built.
                Intrinsics.checkNotNullParameter(currentWord, "currentWord");

                MainActivity context =
                        (MainActivity) arg;

                Intent intent =
                        new Intent(
                                context,
                                DetailActivity.class
                        );

                // The ID, WORD and DEFINITION keys are identical in both branches, so the detail
                // screen gets the same extras from either list.
                intent.putExtra("ID", currentWord.id);
                intent.putExtra("WORD", currentWord.word);
                intent.putExtra("DEFINITION", currentWord.definition);

                context.startActivity(intent);
                break;
            }

            case 1: {   // FavouritesActivity: Open DetailActivity for Favourite Word
                FavouriteWord currentWord = (FavouriteWord) param;

                // Same null check as the main-screen branch, with a FavouriteWord as the
                // parameter.
                Intrinsics.checkNotNullParameter(currentWord, "currentWord");

                FavouritesActivity context =
                        (FavouritesActivity) arg;

                Intent intent =
                        new Intent(
                                context,
                                DetailActivity.class
                        );

                intent.putExtra("ID", currentWord.id);
                intent.putExtra("WORD", currentWord.word);
                intent.putExtra("DEFINITION", currentWord.definition);

                context.startActivity(intent);
                break;
            }

            default: {  // Substring covered by the range, end inclusive
                IntRange range = (IntRange) param;

                // The range and the text are both checked for null before slicing.
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence text = (CharSequence) arg;

                Intrinsics.checkNotNullParameter(text, "<this>");

                // The range end is inclusive but subSequence's end is exclusive, hence the +1. For
                // example, text "gearbox" with range 0..3 calls subSequence(0, 4) and returns
                // "gear". A range outside the text throws IndexOutOfBoundsException.
                return text
                        .subSequence(
                                range.getFirst(),
                                range.getLast() + 1
                        )
                        .toString();
            }
        }

        // Only the two activity-launching branches reach this return.
        return unit;
    }
}
