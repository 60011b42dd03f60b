/*
 * Row holder for mode-0 adapters that keeps the favourites binding so onBindViewHolder can reach
 * its word text and delete button.
 */
package app.wordlist;

import androidx.recyclerview.widget.RecyclerView;

import com.telralin.mechanicalengineeringdictionary.databinding.FavouritesListItemBinding;

public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final FavouritesListItemBinding binding;

    public FavouriteViewHolder(FavouritesListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
