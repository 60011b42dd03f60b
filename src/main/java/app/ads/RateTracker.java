package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import services.ReviewClient;

/**
 * Called once from the main screen's onCreate: records the install date and the launches, and
 * asks for a review when the levels of AppSettings are met.
 */
public final class RateTracker {
    private static final long DAY = 86400000L;

    private RateTracker() {
    }

    public static void onLaunch(Activity activity) {
        AppSettings settings = AppSettings.instance;
        // Double-checked, so the lock is only taken until an instance is published.
        if (settings == null) {
            synchronized (AppSettings.lock) {
                settings = AppSettings.instance;
                if (settings == null) {
                    settings = new AppSettings(activity);
                    AppSettings.instance = settings;
                }
            }
        }

        SharedPreferences prefs = settings.appContext.getSharedPreferences("android_rate_prefs", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long installDate = prefs.getLong("app_install_date", 0L);
        int launches = prefs.getInt("launch_times", 0) + 1;
        SharedPreferences.Editor editor = prefs.edit().putInt("launch_times", launches);
        // Only the first launch finds no install date; AppOpenAdManager reads it the same way.
        if (installDate == 0) {
            installDate = now;
            editor.putLong("app_install_date", now);
        }
        editor.apply();

        // With no prompt yet, prompt_date is 0 and the third level is met.
        long promptDate = prefs.getLong("prompt_date", 0L);
        if (now - installDate >= settings.primaryLevel * DAY && launches >= settings.secondaryLevel && now - promptDate >= settings.tertiaryLevel * DAY) {
            ReviewClient reviewClient = new ReviewClient();
            reviewClient.requestReviewFlow().addListener(new ReviewRequestListener(settings, activity, reviewClient));
        }
    }
}
