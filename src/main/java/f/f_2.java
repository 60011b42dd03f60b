package f;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one word row: l_3 is the card root, m the word text.
 */
public final class f_2 {
    public final View l_3;
    public final View m;

    public f_2(CardView root, int k, TextView wordText) {
        this.l_3 = root;
        this.m = wordText;
    }
}
