/*
 * RecyclerView adapter whose int mode picks one of two row types for every method. Mode 0 inflates
 * favourite rows with a delete button, and any other mode inflates plain word rows. Callers must
 * feed it through submitList, which diffs against the current list before swapping it in. Each
 * bind reads the chosen font from shared preferences. Each bind also attaches new click listeners
 * that call back into this adapter's callback or delete through the favourites DAO. The mode must
 * stay the same between creation and binding, because holders and list items are cast by mode.
 */
package app.wordlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.telralin.mechanicalengineeringdictionary.R;
import com.telralin.mechanicalengineeringdictionary.database.AppDatabase;
import com.telralin.mechanicalengineeringdictionary.databinding.FavouritesListItemBinding;
import com.telralin.mechanicalengineeringdictionary.databinding.WordsListItemBinding;

import d1.a0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Mode 0 lists favourite words with a delete button; mode 1 lists plain words.
public final class WordListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is replaced only in submitList; items must be FavouriteWord in mode 0 and
     * Word otherwise.
     */
    public List words;
    /**
     * Invoked with the clicked word by WordActionClickListener.
     */
    public final Function1 callback;
    /**
     * Used by binds and by DeleteWordContinuation to show its toast.
     */
    public final Context context;
    public final int mode;

    /**
     * Both branches set the same fields, so the mode only matters later.
     */
    public WordListAdapter(Context context,
                           Function1 viewModel, int mode) {
        this.mode = mode;
        List emptyList = CollectionsKt.emptyList();
        if(mode != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.callback = viewModel;
            this.words = emptyList;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = viewModel;
        this.words = emptyList;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size; an empty list gives 0 rows.
        switch (mode) {
            case 0:
                return words.size();
            default:
                return words.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourites_list_item, parent, false);
                // i tracks which view ID is checked, so the exception names the first missing one:
                // deleteButton if that fails, otherwise wordText.
                int i = R.id.deleteButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.deleteButton);
                if (imageButton != null) {
                    i = R.id.wordText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.wordText);
                    if (textView != null) {
                        return new FavouriteViewHolder(new FavouritesListItemBinding((CardView) inflate, imageButton, textView, 0));
                    }
                }
                // Reached only when one of the two required children is absent from the inflated
                // layout.
                String name = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.words_list_item, parent, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(itemLayout, R.id.wordText);
                if (textView != null) {
                    // The binding gets the CardView root, the constant 14 and the text view.
                    return new WordViewHolder(new WordsListItemBinding((CardView) itemLayout, 14, textView));
                } else {
                    // A plain row needs only wordText, so its absence is the only failure case.
                    String resourceName = itemLayout.getResources().getResourceName(R.id.wordText);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // The holder cast must match the mode used in onCreateViewHolder(); a mode-0 adapter always gets
        // FavouriteViewHolder.
        switch (mode) {
            case 0:
                FavouriteViewHolder viewHolder = (FavouriteViewHolder) baseHolder;
                // Throws if position is outside words, so getItemCount and words must stay in
                // step.
                model.FavouriteWord currentWord = (model.FavouriteWord) words.get(position);
                FavouritesListItemBinding binding = viewHolder.binding;
                binding.wordText.setText(currentWord.word);
                TextView textView = binding.wordText;
                Intrinsics.checkNotNullParameter(context, "context");
                // The preferences file name comes from a0_2.a(context) and is opened privately.
                SharedPreferences defaultSharedPreferences = context.getSharedPreferences(a0_2.a(context), Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
                // The key is the string resource font_name, and the value falls back to
                // "salsa.ttf". A stored "roboto.ttf" would load the asset "fonts/roboto.ttf".
                Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/" + defaultSharedPreferences.getString(context.getString(R.string.font_name), "salsa.ttf"));
                Intrinsics.checkNotNullExpressionValue(createFromAsset, "createFromAsset(context.assets, \"fonts/$font\")");
                textView.setTypeface(createFromAsset);
                // A new listener is created on every bind, so the click always reports the word at
                // the current position.
                viewHolder.itemView.setOnClickListener( new WordActionClickListener(this, 0, currentWord));
                // The DAO is looked up per bind and handed to the delete listener.
                dao.FavouriteDao db = AppDatabase.Companion.getDatabase(context).favouriteDao();
                ImageButton imageButton = binding.deleteButton;
                imageButton.setOnClickListener(new FavouriteClickListener(db, currentWord, this));
                return;
            default:
                WordViewHolder holder = (WordViewHolder) baseHolder;
                model.Word currentWord2 = (model.Word) words.get(position);
                WordsListItemBinding binding2 = holder.binding;
                binding2.wordText.setText(currentWord2.word);
                TextView textView2 = binding2.wordText;
                Intrinsics.checkNotNullParameter(context, "context");
                // Same font lookup as mode 0, repeated for the plain row.
                SharedPreferences defaultSharedPreferences2 = context.getSharedPreferences(a0_2.a(context), Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(context)");
                Typeface createFromAsset2 = Typeface.createFromAsset(context.getAssets(), "fonts/" + defaultSharedPreferences2.getString(context.getString(R.string.font_name), "salsa.ttf"));
                Intrinsics.checkNotNullExpressionValue(createFromAsset2, "createFromAsset(context.assets, \"fonts/$font\")");
                textView2.setTypeface(createFromAsset2);
                holder.itemView.setOnClickListener(new WordActionClickListener(this,1, currentWord2));
        }
    }

    public final void submitList(List newList) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(newList, "newList");
                // The diff is computed while words still holds the old list. For example, going
                // from three items to two yields one removal.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new diff.WordDiffCallback(words, newList, 0));
                // words must hold the new list before dispatchUpdatesTo, because RecyclerView may
                // query getItemCount and bind during the dispatch.
                words = newList;
                result.dispatchUpdatesTo(this);
                return;
            default:
                Intrinsics.checkNotNullParameter(newList, "newList");
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new diff.WordDiffCallback(words, newList, 1));
                words = newList;
                diffResult.dispatchUpdatesTo(this);
        }
    }
}
