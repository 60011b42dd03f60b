package app.ads;

import android.content.Context;

public final class AppSettings {
    /**
     * Volatile so an instance published under the lock is seen by other threads.
     */
    public static volatile AppSettings instance;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * The levels of a rating helper, read by RateTracker: primaryLevel is the days since install,
     * secondaryLevel the launches, tertiaryLevel the days before asking again after a prompt.
     */
    public int primaryLevel = 2;
    public int secondaryLevel = 3;
    public int tertiaryLevel = 2;

    public AppSettings(Context context) {
        // Keeps the application context, so no activity is held alive by this object.
        appContext = context.getApplicationContext();
    }
}
