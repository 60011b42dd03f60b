// Stand-in for androidx.recyclerview's DiffUtil: calculateDiff without move detection (a moved item
// is removed and inserted).
package androidx.recyclerview.widget;

public final class DiffUtil {
    private DiffUtil() {
    }

    // DiffUtil.Callback
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldPosition, int newPosition);

        public abstract boolean areContentsTheSame(int oldPosition, int newPosition);
    }

    /**
     * Builds an (oldSize+1) × (newSize+1) table, so time and memory grow with the product of the
     * list sizes, unlike the library's Myers-based diff.
     */
    public static DiffResult calculateDiff(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // common[i][j]: longest common run of items in old[i..] and new[j..]
        int[][] common = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                common[i][j] = callback.areItemsTheSame(i, j)
                        ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        int[] steps = new int[2 * (oldSize + newSize)];
        int count = 0;
        int i = 0;
        int j = 0;
        while (i < oldSize || j < newSize) {
            // position in the list as the steps so far have left it
            int position = j;
            if (i < oldSize && j < newSize && callback.areItemsTheSame(i, j)
                    && common[i][j] == common[i + 1][j + 1] + 1) {
                if (!callback.areContentsTheSame(i, j)) {
                    steps[count++] = RecyclerView.CHANGED;
                    steps[count++] = position;
                }
                i++;
                j++;
            } else if (j < newSize && (i == oldSize || common[i][j + 1] >= common[i + 1][j])) {
                steps[count++] = RecyclerView.INSERTED;
                steps[count++] = position;
                j++;
            } else {
                steps[count++] = RecyclerView.REMOVED;
                steps[count++] = position;
                i++;
            }
        }
        return new DiffResult(java.util.Arrays.copyOf(steps, count));
    }

    // DiffUtil.DiffResult
    public static final class DiffResult {
        // Pairs of (RecyclerView.CHANGED / INSERTED / REMOVED, position), each position taken after
        // the steps before it.
        private final int[] steps;

        public DiffResult(int[] steps) {
            this.steps = steps;
        }

        /**
         * Sends one notify call for each step, in list order; the library batches neighbouring
         * steps into range calls such as notifyItemRangeInserted.
         */
        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            for (int i = 0; i < steps.length; i += 2) {
                int position = steps[i + 1];
                if (steps[i] == RecyclerView.INSERTED) {
                    adapter.notifyItemInserted(position);
                } else if (steps[i] == RecyclerView.REMOVED) {
                    adapter.notifyItemRemoved(position);
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }
}
