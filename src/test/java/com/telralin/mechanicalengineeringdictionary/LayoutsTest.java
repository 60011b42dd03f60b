/*
 * Inflates the word-row layout under Robolectric and checks that its root is a CardView holding a
 * TextView with id wordText.
 */
package com.telralin.mechanicalengineeringdictionary;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void wordRowInflatesWithItsText() {
        Application app = RuntimeEnvironment.getApplication();
        // With a null parent and attachToRoot false, inflate returns the row's own root view.
        View row = LayoutInflater.from(app).inflate(R.layout.words_list_item, null, false);
        assertTrue(row instanceof CardView);
        assertTrue(row.findViewById(R.id.wordText) instanceof TextView);
    }
}
