package app.wordlist;

import androidx.cardview.widget.CardView;

import g1.n1_2;

/**
 * Holder for one plain word row; the card root becomes the item view.
 */
public final class WordViewHolder extends n1_2 {
    public final f.f_2 binding;

    public WordViewHolder(f.f_2 binding) {
        super((CardView) binding.l_3);
        this.binding = binding;
    }
}
