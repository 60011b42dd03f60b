// Stand-in for androidx.recyclerview's DiffUtil.DiffResult, under its short name: a = dispatchUpdatesTo.
package g1;

import androidx.recyclerview.widget.RecyclerView;

public final class n_2 {
    // Pairs of (RecyclerView.CHANGED / INSERTED / REMOVED, position), each position taken after the
    // steps before it.
    private final int[] steps;

    public n_2(int[] steps) {
        this.steps = steps;
    }

    public void a(n0_2 adapter) {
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
