/*
 * Runs clicks through ClickHandler, each with a code and a handler from the textinput package, and
 * checks the effect on real EditText and View objects under Robolectric. Each handler that works
 * on a field is also tried with a null field, where the click must change nothing.
 */
package app.dictionary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import textinput.ClearTextHandler;
import textinput.IconClickHandler;
import textinput.PasswordToggleHandler;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTextFieldTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clearTextEmptiesTheFieldAndRefreshesOnlyWithAField() {
        EditText field = new EditText(app);
        field.setText("gear");
        View icon = new View(app);
        // Clearing empties the text and hides the clear icon, since nothing is left to clear.
        new ClickHandler(3, new ClearTextHandler(field, icon)).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.INVISIBLE, icon.getVisibility());

        View unattached = new View(app);
        // With no field the click does nothing, so the icon keeps its default VISIBLE state.
        new ClickHandler(3, new ClearTextHandler(null, unattached)).onClick(unattached);
        assertEquals(View.VISIBLE, unattached.getVisibility());
    }

    @Test
    public void iconClickIsHandedToItsHandler() {
        int[] clicks = {0};
        // This handler needs no view, so a null clicked view is accepted.
        new ClickHandler(4, (IconClickHandler) () -> clicks[0]++).onClick(null);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void passwordToggleMasksAndUnmasksKeepingTheSelection() {
        EditText field = new EditText(app);
        field.setText("secret");
        field.setSelection(3);
        View icon = new View(app);
        ClickHandler toggle = new ClickHandler(5, new PasswordToggleHandler(field, icon));
        // The field starts unmasked, so the first click masks it and deactivates the icon. The
        // cursor at 3 survives the swap of transformation.
        toggle.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(icon.isActivated());

        // The second click removes the mask and activates the icon, with the selection end still
        // at 3.
        toggle.onClick(icon);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isActivated());

        // Without a field the toggle leaves the icon activated, as the previous click left it.
        new ClickHandler(9, new PasswordToggleHandler(null, icon)).onClick(icon);
        assertTrue(icon.isActivated());
    }
}
