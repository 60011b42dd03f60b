// Stand-in for androidx.recyclerview's RecyclerView.ViewHolder, under its short name: a = itemView.
package g1;

import android.view.View;

import app.ui.recyclerview.ItemHolder;

public abstract class n1_2 extends ItemHolder {
    public final View a;

    public n1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
