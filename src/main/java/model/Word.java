/*
 * Holds one dictionary entry as an immutable value whose equality covers id, word and definition,
 * so list diffing can tell edited rows apart.
 */
package model;

import java.util.Objects;

/**
 * One dictionary entry, a row of the words table.
 */
public final class Word {
    public final int id;
    public final String word;
    public final String definition;

    public Word(int id, String word, String definition) {
        this.id = id;
        this.word = word;
        this.definition = definition;
    }

    @Override
    public boolean equals(Object other) {
        // Calls word.equals, so both word and definition must be non-null on this object.
        return other instanceof Word && id == ((Word) other).id && word.equals(((Word) other).word)
                && definition.equals(((Word) other).definition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, word, definition);
    }
}
