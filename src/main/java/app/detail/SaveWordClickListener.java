/*
 * Click handler that launches FavouriteToggleCoroutine on a scope built from the background
 * dispatcher, passing the database, the word's index, its text and definition, and the activity.
 * It then shows an interstitial ad when one has been set up.
 */
package app.detail;

import android.view.View;

import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import com.telralin.mechanicalengineeringdictionary.database.AppDatabase;

import coroutines.AppDispatchers;

import helpers.AppHelpers;

import ads.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class SaveWordClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final AppDatabase db;
    public final int index;
    public final String word;
    public final String definition;

    public SaveWordClickListener(DetailActivity activity, AppDatabase db, int index, String word, String definition) {
        this.activity = activity;
        this.db = db;
        this.index = index;
        this.word = word;
        this.definition = definition;
    }

    @Override
    public final void onClick(View it) {
        DetailActivity this$0 = this.activity;
        // These are null checks on the captured references. index is a primitive int, so it needs
        // none.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppDatabase db = this.db;
        Intrinsics.checkNotNullParameter(db, "$db");
        String word = this.word;
        Intrinsics.checkNotNullParameter(word, "$word");
        String definition = this.definition;
        Intrinsics.checkNotNullParameter(definition, "$definition");
        // The null argument and the trailing 3 are passed to AppHelpers.launch as they stand. The
        // launch call is made before the ad is requested below.
        AppHelpers.launch(AppHelpers.createScope(AppDispatchers.background), null, new FavouriteToggleCoroutine(db, index, word, definition, this$0, null), 3);
        InterstitialAdManager interstitialAdManager = AppHelpers.interstitialAdManager;
        // The ad manager is a shared static field and may be null; in that case the click only
        // starts the coroutine.
        if (interstitialAdManager != null) {
            interstitialAdManager.showAd(this$0);
        }
    }
}
