package com.telralin.mechanicalengineeringdictionary.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one word row: the card root and the word text.
 */
public final class WordsListItemBinding {
    public final CardView root;
    public final TextView wordText;

    public WordsListItemBinding(CardView root, int k, TextView wordText) {
        this.root = root;
        this.wordText = wordText;
    }
}
