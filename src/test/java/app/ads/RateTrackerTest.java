/*
 * Exercises RateTracker.onLaunch against the rating preferences under Robolectric. The tests cover
 * launch counting and the install date, the gate that asks for a review only when install age,
 * launch count and time since the last prompt all pass, and the three outcomes of the review
 * request. ReviewClient.answer sets what the review request returns in each test. prompt_date is
 * written only when a review flow completes, so its value shows whether a flow ran.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ResultReceiver;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import review.ReviewDataImpl;
import services.ReviewClient;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class RateTrackerTest {
    private static final long DAY = 86400000L;
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Resets the static AppSettings instance so no settings carry over from an earlier test.
        AppSettings.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The same file ReviewFlowListener writes prompt_date to; mode 0 is MODE_PRIVATE.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_prefs", 0);
    }

    // Installed three days ago with two launches: this launch meets every level.
    private void meetLevels() {
        prefs.edit().putLong("app_install_date", System.currentTimeMillis() - 3 * DAY).putInt("launch_times", 2).apply();
    }

    @Test
    public void firstLaunchStoresInstallDateAndLaterLaunchesKeepIt() {
        RateTracker.onLaunch(activity);
        long installDate = prefs.getLong("app_install_date", 0L);
        // AppOpenAdManager treats a launch as first while this is 0.
        assertNotEquals(0L, installDate);
        RateTracker.onLaunch(activity);
        assertEquals(installDate, prefs.getLong("app_install_date", 0L));
        // Each launch adds one to launch_times, so two calls leave 2. Neither launch met every
        // level, so no prompt date was written.
        assertEquals(2, prefs.getInt("launch_times", 0));
        assertEquals(0L, prefs.getLong("prompt_date", 0L));
    }

    @Test
    public void reviewIsRequestedOnlyOnceEveryLevelIsMet() {
        long now = System.currentTimeMillis();
        // Two launches made, but installed only a day ago.
        prefs.edit().putLong("app_install_date", now - DAY).putInt("launch_times", 2).apply();
        // Only the days-since-install level fails here, and that alone stops the request.
        RateTracker.onLaunch(activity);
        assertEquals(0L, prefs.getLong("prompt_date", 0L));
        // Installed long ago, but only the first launch.
        prefs.edit().putLong("app_install_date", now - 30 * DAY).putInt("launch_times", 0).apply();
        // Only the launch-count level fails this time.
        RateTracker.onLaunch(activity);
        assertEquals(0L, prefs.getLong("prompt_date", 0L));
        // Prompted a day ago: not asked again yet.
        prefs.edit().putLong("prompt_date", now - DAY).apply();
        RateTracker.onLaunch(activity);
        // Two launches in a row still ask nothing while the last prompt is a day old, and the old
        // prompt date is left as it was.
        RateTracker.onLaunch(activity);
        assertEquals(now - DAY, prefs.getLong("prompt_date", 0L));
        // Prompted three days ago: asked; the store stand-in's no-op answer completes at once.
        prefs.edit().putLong("prompt_date", now - 3 * DAY).apply();
        RateTracker.onLaunch(activity);
        // The listener stamps the current time, which is read after now, so the stored value is at
        // least now.
        assertTrue(prefs.getLong("prompt_date", 0L) >= now);
        // An answer with no flow to show starts no activity, yet the listener still records the
        // prompt.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void successfulAnswerStartsReviewFlowAndListenerRunsOnCompletion() {
        meetLevels();
        // The test only checks that this PendingIntent reaches the started intent unchanged.
        PendingIntent confirmation = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        ReviewClient.answer = new PendingTask();
        // The task already holds its result, so onLaunch sees success without any waiting.
        ReviewClient.answer.setResult(new ReviewDataImpl(confirmation, false));
        RateTracker.onLaunch(activity);

        // On success the flow is launched from the activity through the wrapper activity. It
        // carries the confirmation intent, window flags and a result receiver.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), started.getComponent().getClassName());
        assertSame(confirmation, started.getParcelableExtra("confirmation_intent"));
        assertTrue(started.hasExtra("window_flags"));
        // Nothing is recorded while the flow is still open.
        assertEquals(0L, prefs.getLong("prompt_date", 0L));
        ((ResultReceiver) started.getParcelableExtra("result_receiver")).send(Activity.RESULT_OK, null);
        // RESULT_OK sent through the flow's result receiver completes the flow task. Idling the
        // main looper then runs the completion listener, which writes prompt_date.
        shadowOf(getMainLooper()).idle();
        assertNotEquals(0L, prefs.getLong("prompt_date", 0L));
    }

    @Test
    public void failedAnswerOpensStorePage() {
        meetLevels();
        ReviewClient.answer = new PendingTask();
        // A failed answer takes the fallback path to the store page.
        ReviewClient.answer.setException(new Exception("no store"));
        RateTracker.onLaunch(activity);

        // StoreLauncher starts the store from the application context, so the intent is looked for
        // there and not on the activity, and it needs FLAG_ACTIVITY_NEW_TASK.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.telralin.mechanicalengineeringdictionary", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The fallback is not counted as a prompt, so prompt_date stays 0 and a later launch that
        // meets the levels asks again.
        assertEquals(0L, prefs.getLong("prompt_date", 0L));
    }
}
