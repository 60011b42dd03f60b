// Stand-in for Material's clear-text end icon: the field it clears and its icon, shown only while
// the field holds text.
package textinput;

import android.view.View;
import android.widget.EditText;

public class ClearTextHandler {
    public EditText editText;
    public final View icon;

    public ClearTextHandler(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refresh() {
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
