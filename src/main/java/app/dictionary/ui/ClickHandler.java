/*
 * One click listener whose action is chosen by the integer type given at construction. target
 * holds the object that the chosen branch casts to, so a mismatched pair throws ClassCastException
 * only when the click happens. Type 0 opens system settings, 1 finishes through a dialog, 2 speaks
 * a word, 3 clears a field and 4 delegates to an icon handler. Every other value toggles password
 * masking.
 */
package app.dictionary.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import detailviews.DetailBinding;

import com.telralin.mechanicalengineeringdictionary.MainActivity;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import app.detail.BottomExitDialog;

import kotlin.jvm.internal.Intrinsics;

import textinput.ClearTextHandler;
import textinput.IconClickHandler;
import textinput.PasswordToggleHandler;

public final class ClickHandler
        implements View.OnClickListener {

    /**
     * Selects the switch branch. Values other than 0 to 4 all fall to the password toggle.
     */
    public final int type;
    /**
     * Must match the class that the chosen branch casts to.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        PasswordTransformationMethod newMethod;

        switch (type) {

            case 0: {   // MainActivity: Open App Settings

                MainActivity mainActivity = (MainActivity) target;

                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                );

                // Launches the settings screen as a new task.
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                );

                // A package URI built from this app's own package name selects which app's details
                // page opens. The fragment part is null.
                intent.setData(
                        Uri.fromParts(
                                "package",
                                mainActivity.getPackageName(),
                                null
                        )
                );

                mainActivity.startActivity(intent);
                break;
            }

            case 1: {   // BottomExitDialog: finish the host activity

                r_2 dialog = (BottomExitDialog) target;

                dialog.K().finish();
                break;
            }

            case 2: {   // DetailActivity: Speak Word

                DetailActivity detailActivity = (DetailActivity) target;

                DetailBinding binding =
                        detailActivity.binding;

                // A null binding means the activity has not set it up yet. The helper throws, and
                // throw null only marks the path as ending.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String str =
                        binding.wordView
                                .getText()
                                .toString();

                TextToSpeech textToSpeech =
                        detailActivity.tts;

                if (textToSpeech == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tts");
                    throw null;
                }

                // QUEUE_FLUSH drops anything already queued or being spoken, so a repeated tap
                // restarts with the current word instead of queueing it. No parameters are passed
                // and no utterance ID is given.
                textToSpeech.speak(
                        str,
                        TextToSpeech.QUEUE_FLUSH,
                        null,
                        null
                );
                break;
            }

            case 3: {   // Clear the text field

                ClearTextHandler clearHandler = (ClearTextHandler) target;

                EditText editText = clearHandler.editText;

                // With no field, the click does nothing and refresh is not called either.
                if (editText != null) {

                    Editable editable =
                            editText.getText();

                    if (editable != null) {
                        editable.clear();
                    }

                    // refresh runs after the text is cleared, and even when getText returned null.
                    clearHandler.refresh();
                }
                break;
            }

            case 4: {

                ((IconClickHandler) target).handleClick();
                break;
            }

            default: {  // Toggle Password Masking

                PasswordToggleHandler toggleHandler = (PasswordToggleHandler) target;

                TextView textView = toggleHandler.textField;

                if (textView != null) {

                    // Read before the transformation changes so the caret can be put back
                    // afterwards.
                    int selectionEnd =
                            textView.getSelectionEnd();

                    TextView currentField = toggleHandler.textField;
                    // Despite its name, this is true when masking is currently applied, and false
                    // when there is no field or no masking method.
                    boolean isPasswordVisible = false;

                    if (currentField != null) {
                        TransformationMethod transformationMethod =
                                currentField.getTransformationMethod();

                        isPasswordVisible =
                                transformationMethod instanceof PasswordTransformationMethod;
                    }

                    // Switch between hidden and visible password
                    if (isPasswordVisible) {
                        // A null method removes masking so the text shows as typed. A second tap
                        // applies the shared masking instance again.
                        newMethod = null;
                    } else {
                        newMethod =
                                PasswordTransformationMethod.getInstance();
                    }

                    toggleHandler.textField.setTransformationMethod(
                            newMethod
                    );

                    // getSelectionEnd gives -1 when there is no selection, and in that case the
                    // restore is skipped.
                    if (selectionEnd >= 0) {
                        toggleHandler.textField.setSelection(
                                selectionEnd
                        );
                    }

                    toggleHandler.refresh();
                }
                break;
            }
        }
    }
}
