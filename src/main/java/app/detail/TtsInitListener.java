/*
 * Handles the init callback of the text-to-speech engine for the detail screen. On success it
 * selects US English and stays silent if that works. Otherwise it shows a toast saying either that
 * initialization failed or that the language is not supported.
 */
package app.detail;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final DetailActivity activity;

    public TtsInitListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        DetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Starts as the failure text. It is replaced only when init succeeded but the language
        // check then fails.
        String message = "TTS Initialization failed!";
        // Any status other than SUCCESS falls through to the failure toast.
        if (status == TextToSpeech.SUCCESS) {
            // activity.tts must already be assigned when the callback arrives, otherwise
            // UninitializedPropertyAccessException is thrown.
            TextToSpeech textToSpeech = activity.tts;
            if (textToSpeech != null) {
                int language = textToSpeech.setLanguage(Locale.US);
                // Missing data and an unsupported language are both reported as unsupported.
                if (language != TextToSpeech.LANG_NOT_SUPPORTED && language != TextToSpeech.LANG_MISSING_DATA) {
                    // The language is usable, so the method returns without a toast.
                    return;
                } else {
                    message = "The Language is not supported!";
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
