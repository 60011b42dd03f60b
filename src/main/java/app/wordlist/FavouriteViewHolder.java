package app.wordlist;

import androidx.cardview.widget.CardView;

import g1.n1_2;

/**
 * Holder for one favourite row; the card root becomes the holder's item view.
 */
public final class FavouriteViewHolder extends n1_2 {
    public final f.g_2 binding;

    public FavouriteViewHolder(f.g_2 binding) {
        super((CardView) binding.k);
        this.binding = binding;
    }
}
