/*
 * Checks the app's screens under Robolectric. The main list opens the detail screen for a word,
 * and the detail screen speaks the word and shows toasts on TTS failures. Its favourite button
 * toggles the stored favourite and its icon, and the favourites screen lists, opens and deletes
 * favourites and shows an empty state. Database work runs on real background threads, so the tests
 * poll with waitFor. The static database, interstitial manager and settings are cleared before
 * each test.
 */
package com.telralin.mechanicalengineeringdictionary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.ui.WordSelectionFunction;

import com.telralin.mechanicalengineeringdictionary.MainActivity;
import com.telralin.mechanicalengineeringdictionary.R;
import com.telralin.mechanicalengineeringdictionary.database.AppDatabase;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;
import com.telralin.mechanicalengineeringdictionary.ui.activities.FavouritesActivity;

import java.util.function.BooleanSupplier;

import app.ads.AppSettings;

import helpers.AppHelpers;

import model.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.ranges.IntRange;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void freshDatabase() {
        AppDatabase.INSTANCE = null;
        AppHelpers.interstitialAdManager = null;
        AppSettings.instance = null;
    }

    // Background work runs for real; what it posts runs when the main looper idles.
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 200 polls of 20 ms, about 4 seconds, and then the final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String rowText(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.wordText)).getText().toString();
    }

    private static DetailActivity openDetail(Intent intent) {
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static int iconOf(DetailActivity detail) {
        // Reads the resource id the button's drawable was created from, so the icon can be
        // compared with R.drawable ids.
        return shadowOf(detail.binding.favouriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainScreenListsWordsAndTapOpensDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.wordsRecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        Word first = (Word) AppDatabase.Companion.getDatabase(main).wordDao().getAllWords().get(0);
        assertEquals(first.word, rowText(list, 0));

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the word's id, and a -1 result would mean the ID extra is missing.
        assertEquals(first.id, intent.getIntExtra("ID", -1));
        DetailActivity detail = openDetail(intent);
        assertEquals(first.word, detail.binding.wordView.getText().toString());
        assertEquals(first.definition, detail.binding.definitionView.getText().toString());
    }

    @Test
    public void speakSaysTheWordAndTtsFailuresShowToasts() {
        DetailActivity detail = openDetail(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("ID", 3).putExtra("WORD", "Gear").putExtra("DEFINITION", "A toothed wheel."));
        detail.binding.speakButton.performClick();
        // Speaking uses the word, not the definition.
        assertEquals("Gear", shadowOf(detail.tts).getLastSpokenText());

        TextToSpeech.OnInitListener listener = shadowOf(detail.tts).getOnInitListener();
        listener.onInit(TextToSpeech.ERROR);
        assertEquals("TTS Initialization failed!", ShadowToast.getTextOfLatestToast());
        listener.onInit(TextToSpeech.SUCCESS);
        // Init with ERROR shows the failure toast. Init with SUCCESS still ends in the
        // unsupported-language toast here.
        assertEquals("The Language is not supported!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteButtonTogglesAndReopenedFavouriteShowsFilledIcon() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("ID", 7).putExtra("WORD", "Cam").putExtra("DEFINITION", "A rotating profile.");
        DetailActivity detail = openDetail(intent);
        detail.binding.favouriteButton.performClick();
        // The write runs in the background, and its toast marks when it has finished.
        waitFor(() -> "Favourite Added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_favorite, iconOf(detail));
        assertTrue(AppDatabase.Companion.getDatabase(detail).favouriteDao().isFavourite(7));

        DetailActivity reopened = openDetail(intent);
        // A second screen opened with the same intent loads the stored favourite and switches to
        // the filled icon.
        waitFor(() -> iconOf(reopened) == R.drawable.ic_favorite);

        // Clicking on the first screen again deletes the favourite and restores the outlined icon.
        detail.binding.favouriteButton.performClick();
        waitFor(() -> "Favourite Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_favorite_border, iconOf(detail));
    }

    @Test
    public void favouritesScreenListsOpensAndDeletesWithEmptyState() throws Exception {
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        View empty = favourites.findViewById(R.id.emptyLayout);
        RecyclerView list = favourites.findViewById(R.id.favouritesRecyclerView);
        // The empty layout turns VISIBLE only once the empty favourites list has loaded.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // The insert is made from the test thread, and the screen picks it up from the observed
        // list.
        AppDatabase.Companion.getDatabase(favourites).favouriteDao().insert(new model.FavouriteWord(5, "Shaft", "A rotating rod.", 1L));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Shaft", rowText(list, 0));
        // With a row shown, the empty layout becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, empty.getVisibility());

        list.getChildAt(0).performClick();
        assertEquals("Shaft", shadowOf(favourites).getNextStartedActivity().getStringExtra("WORD"));

        // The delete button on the row removes the favourite, so the list empties, the empty
        // layout shows again, and a "Deleted" toast appears.
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        waitFor(() -> list.getChildCount() == 0 && empty.getVisibility() == View.VISIBLE);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rangeCaseReturnsSubstringEndInclusive() {
        // In "gearbox", indices 2 to 4 are a, r and b, so an end-inclusive range gives "arb".
        assertEquals("arb", new WordSelectionFunction(2, "gearbox").invoke(new IntRange(2, 4)));
    }
}
