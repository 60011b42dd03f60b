/*
 * Runs MainActivity under Robolectric and checks the behaviour seen from its main screen. The exit
 * sheet shows a native ad when there is one, and its button finishes the activity either way.
 * Launch keeps its ads, a finger drag scrolls the word list, and a tap opens DetailActivity. The
 * notification permission flow schedules one daily reminder when the permission is granted, either
 * at launch or later, and shows a bar leading to app settings when it is denied. Each test clears
 * the static database and settings singletons first, so every launch builds them again.
 */
package com.telralin.mechanicalengineeringdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.fn;
import com.telralin.mechanicalengineeringdictionary.database.AppDatabase;
import com.telralin.mechanicalengineeringdictionary.ui.activities.DetailActivity;

import app.ads.AppSettings;

import com.telralin.mechanicalengineeringdictionary.utils.AppOpenAdManager;
import com.telralin.mechanicalengineeringdictionary.utils.MyApplication;

import helpers.AppHelpers;

import java.util.List;

import model.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String[] NOTIFICATIONS = {Manifest.permission.POST_NOTIFICATIONS};

    @Before
    public void freshDatabase() {
        // Both singletons are static and outlive a test, so a stale one would carry the previous
        // test's database and settings into this launch.
        AppDatabase.INSTANCE = null;
        AppSettings.instance = null;
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs what those steps posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View exitSheet(MainActivity main) {
        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's content is reached through the exit button's root view, so every later
        // lookup searches the whole sheet.
        return sheet.findViewById(R.id.btn_exit).getRootView();
    }

    @Test
    public void exitSheetFillsTheNativeAdAndItsButtonFinishes() {
        MainActivity main = start();
        fn ad = (fn) main.nativeAdLoader;
        // The ad's fields are set before the back press, so the sheet reads these values when it
        // is shown.
        ad.a.headline = "Torque wrenches";
        ad.a.callToAction = "Install";
        ad.a.starRating = 4.5;
        ad.c = new en(new ColorDrawable(0xff2196f3));
        View sheet = exitSheet(main);
        assertEquals("Torque wrenches", ((TextView) sheet.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((Button) sheet.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(4.5f, ((RatingBar) sheet.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ad_app_icon).getVisibility());
        // No body or advertiser was set, so those two views stay INVISIBLE while the icon, which
        // has a drawable, is VISIBLE.
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.ad_advertiser).getVisibility());
        sheet.findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());

        MainActivity noAd = start();
        // Without a loader, the placeholder gets no child views, but the exit button must still
        // finish the activity.
        noAd.nativeAdLoader = null;
        View plainSheet = exitSheet(noAd);
        assertEquals(0, ((ViewGroup) plainSheet.findViewById(R.id.native_ad_placeholder)).getChildCount());
        plainSheet.findViewById(R.id.btn_exit).performClick();
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void favouriteButtonShowsTheLoadedInterstitial() throws InterruptedException {
        MainActivity main = start();
        // An interstitial is loaded by launch, and pressing favourite on the detail screen must
        // use it up, leaving the field null.
        assertNotNull(AppHelpers.interstitialAdManager.interstitialAd);
        Intent word = new Intent(main, DetailActivity.class).putExtra("ID", 1).putExtra("WORD", "Gear").putExtra("DEFINITION", "A toothed wheel.");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, word).setup().get();
        detail.binding.favouriteButton.performClick();
        assertNull(AppHelpers.interstitialAdManager.interstitialAd);
        // The toggle's background write ends before the next test's database.
        for (int i = 0; i < 200 && !AppDatabase.Companion.getDatabase(main).favouriteDao().isFavourite(1); i++) {
            // The poll gives up after 200 tries of 20 ms each, about 4 seconds.
            Thread.sleep(20);
        }
    }

    @Test
    public void launchKeepsTheRewardedAdAndTheInstallDate() {
        MainActivity main = start();
        assertNotNull(common.SharedAds.rewardedAd);
        // A second manager built after launch must see that the first launch has already been
        // recorded.
        assertFalse(new AppOpenAdManager((MyApplication) main.getApplication()).isFirstLaunch);
    }

    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
        // The event is built with x = 10 and metaState 0 and returned to the pool after dispatch.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String rowWord(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.wordText)).getText().toString();
    }

    @Test
    public void fingerDragScrollsTheWordsAndATapOpensTheDetail() throws InterruptedException {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.wordsRecyclerView);
        // Rows arrive from a background query, so the loop sleeps and idles the looper until the
        // list has children or about 4 seconds pass.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List words = AppDatabase.Companion.getDatabase(main).wordDao().getAllWords();
        int shown = list.getChildCount();
        // Any activity started during launch is cleared, so the later check sees only what the
        // drag or the tap started.
        shadowOf(main).clearNextStartedActivities();
        // from the list's bottom edge up to its top
        touch(list, MotionEvent.ACTION_DOWN, list.getHeight() - 1);
        // For a list 500 px high: down at 499, moves at 459, 419 and so on to 19, then up at 1.
        // The steps are 40 px so the list sees a scroll, not a tap.
        for (int y = list.getHeight() - 41; y > 0; y -= 40) {
            touch(list, MotionEvent.ACTION_MOVE, y);
        }
        touch(list, MotionEvent.ACTION_UP, 1);
        int last = list.getChildCount() - 1;
        int position = RecyclerView.getChildViewHolderInt(list.getChildAt(last)).position;
        // The last child's adapter position is at least the number of rows first shown, so the
        // list scrolled, and its text matches the word at that position.
        assertTrue(position >= shown);
        assertEquals(((Word) words.get(position)).word, rowWord(list, last));
        assertNull(shadowOf(main).getNextStartedActivity());

        String tapped = rowWord(list, 1);
        // Down and up at the same point, 5 px below the top of child 1, make a tap, and the idle
        // lets the click run.
        float y = list.getChildAt(1).getTop() + 5;
        touch(list, MotionEvent.ACTION_DOWN, y);
        touch(list, MotionEvent.ACTION_UP, y);
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(tapped, detail.getStringExtra("WORD"));
    }

    private static int dailyWorks(MainActivity main) {
        // Counts names joined to a work spec, so a name without a spec is not counted.
        try (Cursor works = WorkDatabase_Impl.getInstance(main).mDatabase.query("SELECT COUNT(*) FROM WorkName JOIN WorkSpec ON WorkSpec.id = work_spec_id")) {
            works.moveToFirst();
            return works.getInt(0);
        }
    }

    @Test
    public void grantedPermissionSchedulesOneDailyReminderThatPostsANotification() {
        MainActivity main = start();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, dailyWorks(main));
        main.onRequestPermissionsResult(1, NOTIFICATIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting twice must still leave exactly one named daily work.
        main.onRequestPermissionsResult(1, NOTIFICATIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, dailyWorks(main));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // After idling, exactly one notification has been posted.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void alreadyGrantedPermissionSchedulesTheReminderAtLaunch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = start();
        // When the permission is already granted, no request is made and the work is scheduled
        // during launch.
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertEquals(1, dailyWorks(main));
    }

    @Test
    public void deniedPermissionShowsBarWhoseSettingsActionOpensAppDetails() {
        MainActivity main = start();
        ViewGroup content = main.findViewById(android.R.id.content);
        int before = content.getChildCount();
        main.onRequestPermissionsResult(1, NOTIFICATIONS, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(before + 1, content.getChildCount());
        // The denial adds one child to the content view at the old end, and that child's first
        // view is the Settings button.
        ViewGroup bar = (ViewGroup) content.getChildAt(before);
        Button settings = (Button) bar.getChildAt(0);
        assertEquals("Settings", settings.getText().toString());
        settings.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The intent carries a package: URI for this app and FLAG_ACTIVITY_NEW_TASK. The click
        // also removes the bar again.
        assertEquals("package:" + main.getPackageName(), intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(before, content.getChildCount());
    }
}
