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
    public WordListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        adapter = new WordListAdapter(this, new WordSelectionFunction(1, this), 0);
        RecyclerView favouritesList = findViewById(R.id.favouritesRecyclerView);
        favouritesList.setAdapter(adapter);
        RelativeLayout emptyLayout = findViewById(R.id.emptyLayout);
        AppDatabase.Companion.getDatabase(this).favouriteDao().collectAllFavourites(new FavouritesVisibilityCollector(adapter, emptyLayout));
    }
}
