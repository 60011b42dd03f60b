package com.telralin.mechanicalengineeringdictionary.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.telralin.mechanicalengineeringdictionary.R;
import com.telralin.mechanicalengineeringdictionary.database.AppDatabase;

import app.detail.SaveWordClickListener;
import app.detail.ShowFavouriteIconCoroutine;
import app.detail.TtsInitListener;
import app.dictionary.ui.ClickHandler;

import coroutines.AppDispatchers;

import detailviews.DetailBinding;

/**
 * Shows one word and its definition, speaks the word and toggles it as a favourite.
 */
public final class DetailActivity extends Activity {
    public DetailBinding binding;
    public TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        binding = new DetailBinding(findViewById(R.id.wordView), findViewById(R.id.definitionView),
                findViewById(R.id.speakButton), findViewById(R.id.favouriteButton));
        Intent intent = getIntent();
        int id = intent.getIntExtra("ID", 0);
        String word = intent.getStringExtra("WORD");
        String definition = intent.getStringExtra("DEFINITION");
        binding.wordView.setText(word);
        binding.definitionView.setText(definition);

        tts = new TextToSpeech(this, new TtsInitListener(this));
        binding.speakButton.setOnClickListener(new ClickHandler(2, this));

        AppDatabase db = AppDatabase.Companion.getDatabase(this);
        binding.favouriteButton.setOnClickListener(new SaveWordClickListener(this, db, id, word, definition));
        // A word saved earlier opens with the filled icon.
        AppDispatchers.background.execute(() -> {
            if (db.favouriteDao().isFavourite(id)) {
                new Handler(Looper.getMainLooper()).post(() -> new ShowFavouriteIconCoroutine(this, null).invoke(null, null));
            }
        });
    }

    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
}
