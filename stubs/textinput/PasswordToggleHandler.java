// Stand-in for Material's password-toggle end icon: the field it masks and its icon, activated
// while the password shows.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleHandler {
    public EditText textField;
    public final View icon;

    public PasswordToggleHandler(EditText textField, View icon) {
        this.textField = textField;
        this.icon = icon;
    }

    public void refresh() {
        icon.setActivated(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
