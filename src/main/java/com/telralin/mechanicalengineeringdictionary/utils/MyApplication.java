/*
 * Starts mobile ads initialization when the application is created, then creates AppOpenAdManager,
 * whose constructor registers it with this application. Singleton h2_2 guards its state with lock
 * a. A call made while initialization is running (c) only queues the listener. A call after it has
 * finished (d) calls b(). Only the first call sets c and goes on to the setup under lock e.
 */
package com.telralin.mechanicalengineeringdictionary.utils;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.rr;

import q2.o_2;

import x2.f2_2;
import x2.g2_2;
import x2.h2_2;
import x2.q_2;
import x2.t2_2;

import z2.f0_2;

public final class MyApplication extends Application {
    public static final int INIT_STATE;

    @Override
    public final void onCreate() {

        super.onCreate();

        AdsInitListener listener = new AdsInitListener();
        h2_2 settingManager = h2_2.c();
        boolean startInitialization = false;
        // Under lock a, exactly one caller can move c from false to true and so become the
        // initializer.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(listener);
            } else if (settingManager.d) {
                settingManager.b();
            } else {
                settingManager.c = true;
                settingManager.b.add(listener);
                startInitialization = true;
            }
        }
        // The first request initializes after releasing the listener lock
        if (startInitialization) {
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.A1(new g2_2(settingManager));
                    settingManager.f.X1(new el());
                    o_2 requestConfiguration = settingManager.g;
                    // The request configuration is sent only when a or b differs from -1.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.f.M0(new t2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            f0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    f0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                le.a(this);
                // The executor rr.a runs initialization when kf.a and le.N8 are both true. The
                // executor rr.b runs it when kf.b and le.N8 are true. Otherwise e(this) runs on
                // the calling thread.
                if (((Boolean) kf.a.m()).booleanValue() && ((Boolean) q_2.d.c.a(le.N8)).booleanValue()) {
                    f0_2.e("Initializing on bg thread");
                    rr.a.execute(new f2_2(settingManager, this, 0));
                } else if (((Boolean) kf.b.m()).booleanValue()) {
                    if (((Boolean) q_2.d.c.a(le.N8)).booleanValue()) {
                        rr.b.execute(new f2_2(settingManager, this, 1));
                    } else {
                        f0_2.e("Initializing on calling thread");
                        settingManager.e(this);
                    }
                } else {
                    f0_2.e("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        // The instance is not stored here; the constructor registers it for activity callbacks on
        // this application.
        new AppOpenAdManager(this);
    }

    static {
        INIT_STATE = 0;
    }
}
