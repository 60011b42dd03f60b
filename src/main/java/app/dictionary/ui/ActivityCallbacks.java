/*
 * Handles two callbacks for the main activity. A true activity result schedules the daily
 * reminder, and a false one shows a message bar whose Settings action opens the app's details
 * settings. A loaded ad is stored on the activity.
 */
package app.dictionary.ui;

import ads.AdLoadListener;

import androidx.activity.result.ActivityResultCallback;

import com.telralin.mechanicalengineeringdictionary.MainActivity;
import com.google.android.gms.internal.ads.fn;

import notice.MessageBar;

public final class ActivityCallbacks
        implements ActivityResultCallback, AdLoadListener {   

    public final MainActivity activity;

    public ActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    // ActivityResultCallback
    @Override
    public final void onActivityResult(Object result) {
        // Unboxing throws NullPointerException on a null result, and a non-Boolean result throws
        // ClassCastException.
        boolean isGranted = (Boolean) result;

        if (isGranted) {
            activity.scheduleDailyReminder();
        } else {
            // ClickHandler type 0 is the branch that launches the app details settings screen.
            MessageBar.forView(
                    activity.findViewById(
                            android.R.id.content))
                    .setAction("Settings", new ClickHandler(0, activity))
                    .show();
        }
    }

    @Override
    public final void onAdLoaded(fn nativeAd) {
        // Hands the loaded ad to the activity and sets its interstitialShown flag in the same
        // step.
        activity.nativeAdLoader = nativeAd;
        activity.interstitialShown = true;
    }
}
