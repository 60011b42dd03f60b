/*
 * Tells DiffUtil how an old and a new snapshot of a word list line up. A list update then moves,
 * keeps or rebinds only the rows that need it.
 */
package diff;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

// Mode 0 compares favourite words, mode 1 plain words: the same id is the same item, and equal
// values mean the row needs no new binding.
public final class WordDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;
    public final int mode;

    public WordDiffCallback(List oldList, List newList, int mode) {
        this.oldList = oldList;
        this.newList = newList;
        this.mode = mode;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Every mode other than 0 is read as plain Word items, and list elements that don't match
        // the mode throw a ClassCastException.
        switch (mode) {
            case 0:
                return ((model.FavouriteWord) oldList.get(oldPosition)).id
                        == ((model.FavouriteWord) newList.get(newPosition)).id;
            default:
                return ((model.Word) oldList.get(oldPosition)).id
                        == ((model.Word) newList.get(newPosition)).id;
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Uses the equals of Word or FavouriteWord, which compares every field, so an edited
        // definition or a new save date counts as changed content.
        return oldList.get(oldPosition).equals(newList.get(newPosition));
    }
}
