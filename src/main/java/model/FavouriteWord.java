package model;

import java.util.Objects;

/**
 * A saved word, a row of the favourites table; id is the word's own id and date the time it was
 * saved, in milliseconds.
 */
public final class FavouriteWord {
    public final int id;
    public final String word;
    public final String definition;
    public final long date;

    public FavouriteWord(int id, String word, String definition, long date) {
        this.id = id;
        this.word = word;
        this.definition = definition;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FavouriteWord)) {
            return false;
        }
        FavouriteWord that = (FavouriteWord) other;
        // word and definition must not be null, because they are dereferenced here. date counts
        // too, so the same word saved at a new time is a different value.
        return id == that.id && date == that.date && word.equals(that.word) && definition.equals(that.definition);
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(id, word, definition, date);
    }
}
