package com.telralin.mechanicalengineeringdictionary.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telralin.mechanicalengineeringdictionary.R;
import com.telralin.mechanicalengineeringdictionary.database.AppDatabase;

import app.detail.FavouritesVisibilityCollector;
import app.dictionary.ui.WordSelectionFunction;
import app.wordlist.WordListAdapter;

/**
 * Lists the saved words with a delete button each, or an empty-state layout when there are none.
 */
public final class FavouritesActivity extends Activity {
    private Runnable stopCollectingFavourites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        WordListAdapter adapter = new WordListAdapter(this, new WordSelectionFunction(1, this), 0);
        RecyclerView favouritesList = findViewById(R.id.favouritesRecyclerView);
        favouritesList.setAdapter(adapter);
        RelativeLayout emptyLayout = findViewById(R.id.emptyLayout);
        stopCollectingFavourites = AppDatabase.Companion.getDatabase(this).favouriteDao().collectAllFavourites(new FavouritesVisibilityCollector(adapter, emptyLayout));
    }

    @Override
    protected void onDestroy() {
        stopCollectingFavourites.run();
        super.onDestroy();
    }
}
