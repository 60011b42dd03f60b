// Stand-in for Material's Snackbar: a bottom bar with one action button.
package x4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.wordlist.WordActionClickListener;

public class m_2 extends k_2 {
    public m_2(ViewGroup parent) {
        super(parent);
    }

    // The action runs the listener, then dismisses the bar.
    public m_2 setAction(CharSequence text, View.OnClickListener listener) {
        // Each call adds a button; Snackbar reuses one.
        Button action = new Button(view.getContext());
        action.setText(text);
        action.setOnClickListener(new WordActionClickListener(this, 2, listener));
        view.addView(action);
        return this;
    }
}
