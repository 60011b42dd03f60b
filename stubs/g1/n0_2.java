// Stand-in for androidx.recyclerview's RecyclerView.Adapter, under its short name: a() = getItemCount,
// e = onCreateViewHolder, d = onBindViewHolder; the notify calls go to the list that shows it.
package g1;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.recyclerview.ItemSource;

public abstract class n0_2 implements ItemSource {
    public RecyclerView observer;

    public abstract int a();

    public abstract n1_2 e(RecyclerView parent, int viewType);

    public abstract void d(n1_2 holder, int position);

    public final int getItemCount() {
        return a();
    }

    @Override
    public final int itemCount() {
        return a();
    }

    public final void notifyItemChanged(int position) {
        notify(RecyclerView.CHANGED, position);
    }

    public final void notifyItemInserted(int position) {
        notify(RecyclerView.INSERTED, position);
    }

    public final void notifyItemRemoved(int position) {
        notify(RecyclerView.REMOVED, position);
    }

    private void notify(int kind, int position) {
        if (observer != null) {
            observer.onItemChanged(kind, position);
        }
    }
}
