// Stand-in for androidx.recyclerview's DiffUtil, under its short name: c = calculateDiff (without
// move detection: a moved item is removed and inserted).
package u3;

import g1.n_2;

import androidx.recyclerview.widget.RecyclerView;

public final class g_2 {
    private g_2() {
    }

    // DiffUtil.Callback
    public abstract static class Callback {
        public abstract int oldSize();

        public abstract int newSize();

        public abstract boolean sameItem(int oldPosition, int newPosition);

        public abstract boolean sameContents(int oldPosition, int newPosition);
    }

    public static n_2 c(Callback callback) {
        int oldSize = callback.oldSize();
        int newSize = callback.newSize();
        // common[i][j]: longest common run of items in old[i..] and new[j..]
        int[][] common = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                common[i][j] = callback.sameItem(i, j)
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
            if (i < oldSize && j < newSize && callback.sameItem(i, j)
                    && common[i][j] == common[i + 1][j + 1] + 1) {
                if (!callback.sameContents(i, j)) {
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
        return new n_2(java.util.Arrays.copyOf(steps, count));
    }
}
