/*
 * Robolectric tests of the app's ad wiring: SDK start-up when the application is created, the
 * app-open ad manager's cycle of loading and showing as activities start and stop, and the
 * rewarded ad kept in SharedAds. Activities are built with Robolectric, and the main looper is
 * idled wherever an asynchronous step is expected to have finished. Fields such as showCount and
 * loadTime are written directly between lifecycle steps to reach each case.
 */
package com.telralin.mechanicalengineeringdictionary.utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.h0_2;

import com.google.android.gms.internal.ads.xa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import adtypes.LoadAdError;
import app.ads.AdLoadCallback;
import common.SharedAds;
import f3.d_2;
import q2.f_2;
import rewarded.RewardedAdHandle;
import x2.h2_2;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Robolectric makes a new application for each test, which the h0_2 stub takes as a new
     * process, clearing the observers it had.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs what has been posted to the main looper; assertions placed before a call to it see
        // the state before those tasks run.
        shadowOf(getMainLooper()).idle();
    }

    private static ActivityController<Activity> start() {
        // setup() runs create, start and resume, so the start reaches h0_2's
        // onActivityPostStarted, which dispatches ON_START only when no other activity is started.
        return Robolectric.buildActivity(Activity.class).setup();
    }

    // A manager as on a launch after the first: the install date is stored
    private AppOpenAdManager laterLaunchManager() {
        // commit() writes synchronously, so the value is already stored when the manager is
        // constructed on the next line.
        app.getSharedPreferences("android_rate_prefs", 0).edit().putLong("app_install_date", 1L).commit();
        return new AppOpenAdManager(app);
    }

    @Test
    public void startInitializesTheSdkOnceAndInstallsTheAppOpenManager() {
        h2_2 sdk = h2_2.c();
        assertTrue(sdk.d);
        assertFalse(sdk.c);
        assertTrue(sdk.b.isEmpty());
        // While an initialization is under way, a start only queues its listener
        Object initListener = sdk.f.listener;
        sdk.d = false;
        sdk.c = true;
        app.onCreate();
        assertEquals(1, sdk.b.size());
        sdk.e(app);
        assertTrue(sdk.d);
        assertTrue(sdk.b.isEmpty());
        // Once initialized, a start neither queues nor initializes again
        app.onCreate();
        assertTrue(sdk.b.isEmpty());
        assertSame(initListener, sdk.f.listener);

        // The start's own manager follows activities; on a first launch it loads nothing
        AppOpenAdManager manager = (AppOpenAdManager) h0_2.s.p.observers.get(0);
        Activity activity = start().get();
        // Any load would have run by now, so no loading flag and no ad mean that nothing was
        // requested.
        idle();
        assertSame(activity, manager.currentActivity);
        assertTrue(manager.isFirstLaunch);
        assertFalse(manager.isLoadingAd);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void appOpenAdLoadsOnAReturnShowsOnTheNextAndReloadsAfterDismissal() {
        AppOpenAdManager manager = laterLaunchManager();
        ActivityController<Activity> first = start();
        idle();
        xa loaded = manager.appOpenAd;
        assertNotNull(loaded);
        assertFalse(manager.isLoadingAd);
        assertEquals(0, manager.showCount);

        // Stopping the only started activity brings h0_2's count back to 0, so the next start
        // counts as a return to the foreground.
        first.pause().stop();
        Activity second = start().get();
        assertSame(second, manager.currentActivity);
        // Checked before idle: the show is expected to be counted during the start itself, while
        // the dismissal and the reload come only after idling.
        assertEquals(1, manager.showCount);
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsReloadedAndNoneLoadsPastTheShowCap() {
        AppOpenAdManager manager = laterLaunchManager();
        ActivityController<Activity> first = start();
        idle();
        xa stale = manager.appOpenAd;
        // 14400000 ms is 4 × 60 × 60 × 1000, so the stored ad now counts as at least four hours
        // old.
        manager.loadTime -= 14400000;
        first.pause().stop();
        ActivityController<Activity> second = start();
        idle();
        // A count still at 0 means the stale ad was replaced rather than shown.
        assertEquals(0, manager.showCount);
        assertNotSame(stale, manager.appOpenAd);

        // The third show is allowed; after it nothing loads again
        manager.showCount = 2;
        second.pause().stop();
        ActivityController<Activity> third = start();
        idle();
        assertEquals(3, manager.showCount);
        assertNull(manager.appOpenAd);
        third.pause().stop();
        // A fourth return to the foreground, past the cap.
        start();
        idle();
        assertFalse(manager.isLoadingAd);
        assertNull(manager.appOpenAd);
        assertEquals(3, manager.showCount);
    }

    @Test
    public void rewardedAdIsKeptUntilShownDismissedOrAFailedLoad() {
        Activity activity = start().get();
        RewardedAdHandle.load(activity, "rewarded-ad-unit-placeholder", new f_2(new d_2(14)), new AdLoadCallback());
        idle();
        RewardedAdHandle ad = SharedAds.rewardedAd;
        assertNotNull(ad);
        ad.show(activity);
        // The shared reference is cleared at once by show, before any idle.
        assertNull(SharedAds.rewardedAd);
        // Put back by hand, so that the dismissal run by idle can be seen to clear it too.
        SharedAds.rewardedAd = ad;
        idle();
        assertNull(SharedAds.rewardedAd);

        SharedAds.rewardedAd = ad;
        // A failed load clears whatever is stored, even an ad loaded earlier.
        new AdLoadCallback().onAdLoadFailed(new LoadAdError(3, "No fill."));
        assertNull(SharedAds.rewardedAd);
    }
}
