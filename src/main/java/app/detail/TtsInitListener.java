package app.detail;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets US English on the activity's TextToSpeech once the engine is ready, and shows a toast on
 * failure.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final DetailActivity activity;

    public TtsInitListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        DetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message = "TTS Initialization failed!";
        // 0 is TextToSpeech.SUCCESS; any other status falls through to the failure toast.
        if (status == 0) {
            TextToSpeech textToSpeech = activity.tts;
            if (textToSpeech != null) {
                int language = textToSpeech.setLanguage(Locale.US);
                // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED; both are reported as
                // unsupported.
                if (language != -2 && language != -1) {
                    return;
                } else {
                    message = "The Language is not supported!";
                }
            } else {
                // The tts field must be assigned before the engine reports success; otherwise this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("tts");
                throw null;
            }
        }
        Toast.makeText(activity, message, 0).show();
    }
}
