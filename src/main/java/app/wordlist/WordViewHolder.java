/*
 * Row holder for plain-word adapters that keeps the word-list binding so onBindViewHolder can set
 * its text and font.
 */
package app.wordlist;

import androidx.recyclerview.widget.RecyclerView;

import com.telralin.mechanicalengineeringdictionary.databinding.WordsListItemBinding;

public final class WordViewHolder extends RecyclerView.ViewHolder {
    public final WordsListItemBinding binding;

    public WordViewHolder(WordsListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
