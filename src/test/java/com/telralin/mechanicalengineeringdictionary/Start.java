package com.telralin.mechanicalengineeringdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in Robolectric, its host (the manifest's application, then its launcher
 * activity), and prints what the main screen shows. Run with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        // setup() runs create, start and resume, so the list is attached before the wait.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView words = activity.findViewById(R.id.wordsRecyclerView);
        // The words query runs in the background and is delivered on the main looper.
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 0; i++) {
            // At most 100 × 50 ms = 5 s. If no words arrive, the printed count is 0.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(activity.getTitle() + ": " + activity.adapter.getItemCount() + " words");
        System.out.println("[" + ((TextView) activity.findViewById(R.id.favouritesButton)).getText() + "]");
        // Only rows the RecyclerView has laid out are printed, not every word.
        for (int i = 0; i < words.getChildCount(); i++) {
            System.out.println("  " + ((TextView) words.getChildAt(i).findViewById(R.id.wordText)).getText());
        }
    }
}
