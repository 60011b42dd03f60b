/*
 * Stores the main activity for code typed against n3_2 and adds no behaviour of its own.
 */
package app.dictionary.ui;

import androidx.appcompat.widget.n3_2;

import com.telralin.mechanicalengineeringdictionary.MainActivity;

public final class NavigationHolder implements n3_2 {

    public final MainActivity activity;

    public NavigationHolder(MainActivity activity) {
        this.activity = activity;
    }
}
