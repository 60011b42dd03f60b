package app.wordlist;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one favourite row; the card root becomes the holder's item view.
 */
public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final f.g_2 binding;

    public FavouriteViewHolder(f.g_2 binding) {
        super((CardView) binding.k);
        this.binding = binding;
    }
}
