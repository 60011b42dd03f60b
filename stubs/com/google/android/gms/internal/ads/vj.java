// Stand-in for the ads SDK's loaded rewarded ad: c = its remote, which its show reports through.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import logging.AdLogger;
import remote.RemoteAdClient;
import rewarded.RewardedAdHandle;
import t3.b_2;

public final class vj extends RewardedAdHandle {
    public final RemoteAdClient c = new RemoteAdClient();

    @Override
    public void show(Activity activity) {
        try {
            c.n2(new b_2(activity), c.callback);
        } catch (RemoteException e) {
            AdLogger.log("#007 Could not call remote method.", e);
        }
    }
}
