/*
 * Shows an app-open ad when the app comes to the foreground, and otherwise loads one for the next
 * time. The constructor registers for activity callbacks so onActivityStarted can track the latest
 * started activity. It also registers with h0_2.s.p, so onMoveToForeground runs on ON_START and
 * uses that activity. Loading and showing share the flags isLoadingAd and isShowingAd with
 * AdLoadTimestampCallback and AdShowCallback, which both receive this manager. Nothing happens on
 * first launch, detected from a missing install date in shared preferences.
 */
package com.telralin.mechanicalengineeringdictionary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.h0_2;

import com.telralin.mechanicalengineeringdictionary.R;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.xa;

import f3.d_2;

import j2.a_2;

import java.util.Date;

import k.g_2;

import k3.j_2;

import q2.f_2;

import t3.b_2;

import x2.c2_2;
import x2.c3_2;
import x2.i0_2;
import x2.o_2;
import x2.q_2;

import z2.f0_2;
import z2.t_2;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public xa appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;
    public final int maxShowCount;
    public int showCount;
    public Activity currentActivity;
    public boolean isFirstLaunch;

    public AppOpenAdManager(MyApplication myApplication) {
        // The limit checks use showCount <= maxShowCount, so counts 0, 1 and 2 all pass.
        this.maxShowCount = 2;
        this.isFirstLaunch = true;

        myApplication.registerActivityLifecycleCallbacks(this);
        h0_2.s.p.a(this);

        Context applicationContext = myApplication.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("android_rate_prefs", Context.MODE_PRIVATE);
        long installDate = sharedPreferences.getLong("app_install_date", 0L);
        // No recorded install date means the app is on its first launch
        this.isFirstLaunch = installDate == 0;
    }

    // A loaded ad is usable for four hours, while under the show limit and not on first launch
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, measured from loadTime to the current time.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000 && this.showCount <= this.maxShowCount && !this.isFirstLaunch;
    }

    public final void loadAd(Activity context) {
        // Returns early while a load is in flight, a fresh ad is held, the show limit is passed,
        // or on first launch.
        if (!this.isLoadingAd && !this.isAdAvailable() && this.showCount <= this.maxShowCount && !this.isFirstLaunch) {
            // Set before any request, so a second foreground event during the load stops at the
            // check above.
            this.isLoadingAd = true;
            d_2 requestBuilder = new d_2(14);
            f_2 request = new f_2(requestBuilder);
            String adUnitId = context.getString(R.string.app_open_ad_unit);

            app.ads.AdLoadTimestampCallback callback = new app.ads.AdLoadTimestampCallback(this);
            t_2.e(adUnitId, "adUnitId cannot be null.");
            t_2.b("#008 Must be called on the main UI thread.");
            le.a(context);
            // When both kf.d and the flag le.O8 are true, g_2 runs the load on executor rr.b and
            // the direct path below is skipped.
            if (((Boolean) kf.d.m()).booleanValue()) {
                he backgroundLoadFlag = le.O8;
                if (((Boolean) q_2.d.c.a(backgroundLoadFlag)).booleanValue()) {
                    rr.b.execute(new g_2(context, adUnitId, request, callback, 4, 0));
                    return;
                }
            }

            c2_2 requestParcel = request.a;
            el adapter = new el();
            try {
                c3_2 adConfig = c3_2.b();
                a_2 sdk = o_2.f.b;
                sdk.getClass();
                // The direct path requests an i0_2 through x2.g_2; if one comes back, a wa
                // listener wrapping the callback and ad unit id is attached before q3 sends the
                // request.
                i0_2 adManager = (i0_2)(new x2.g_2(sdk, context, adConfig, adUnitId, adapter)).d(context, false);
                if (adManager != null) {
                    adManager.Z1(new wa(callback, adUnitId));
                    adManager.q3(j_2.d(context, requestParcel));
                }
            }
            catch (RemoteException remoteException) {
                // No callback arrives for a request that failed to send, so the flag is cleared
                // here and a later foreground can load again.
                this.isLoadingAd = false;
                f0_2.l("#007 Could not call remote method.", remoteException);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // currentActivity stays null until an activity has started, so no load or show happens
        // before that.
        Activity activity = this.currentActivity;
        if (activity != null) {
            j_2 gmaTime = new j_2();
            if (!this.isShowingAd) {
                if (!this.isAdAvailable()) {
                    this.loadAd(activity);
                } else {
                    xa ad = this.appOpenAd;
                    app.ads.AdShowCallback dismissCallback = new app.ads.AdShowCallback(this, gmaTime, activity);
                    // The dismiss callback is attached to ad.b before n2 is called, so it is in
                    // place before the show starts.
                    ad.b.k = dismissCallback;
                    // While set, this flag blocks further shows and keeps onActivityStarted from
                    // replacing currentActivity.
                    this.isShowingAd = true;
                    try {
                        b_2 activityTask = new b_2(activity);
                        ad.a.n2(activityTask, ad.b);
                    } catch (RemoteException remoteException) {
                        // The ad never showed, so no dismissal will clear the flag.
                        this.isShowingAd = false;
                        f0_2.l("#007 Could not call remote method.", remoteException);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, activities that start leave currentActivity on the one that
        // triggered the show.
        if (!this.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
