// Stand-in for Material's Snackbar.make: a message bar over the given view.
package notice;

import android.view.ViewGroup;
import android.view.View;

import x4.m_2;

public final class MessageBar extends m_2 {
    private MessageBar(ViewGroup parent) {
        super(parent);
    }

    public static MessageBar forView(View view) {
        // Casts the view itself; Snackbar.make walks up to a parent.
        return new MessageBar((ViewGroup) view);
    }
}
