package app.wordlist;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one plain word row; the card root becomes the item view.
 */
public final class WordViewHolder extends RecyclerView.ViewHolder {
    public final f.f_2 binding;

    public WordViewHolder(f.f_2 binding) {
        super((CardView) binding.l_3);
        this.binding = binding;
    }
}
