package com.telralin.mechanicalengineeringdictionary.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one favourite row: the card root, the delete button and the word text.
 */
public final class FavouritesListItemBinding {
    public final CardView root;
    public final ImageButton deleteButton;
    public final TextView wordText;

    public FavouritesListItemBinding(CardView root, ImageButton deleteButton, TextView wordText, int j) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.wordText = wordText;
    }
}
