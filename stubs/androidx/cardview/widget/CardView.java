// Stand-in for androidx.cardview's CardView: a frame that holds one row's views.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This is a plain frame with no card background, corner rounding or elevation, unlike androidx
 * CardView.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
