package f;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one favourite row: k is the card root, l the delete button, m the word text.
 */
public final class g_2 {
    public final View k;
    public final View l;
    public final View m;

    public g_2(CardView root, ImageButton deleteButton, TextView wordText, int j) {
        this.k = root;
        this.l = deleteButton;
        this.m = wordText;
    }
}
