// Stand-in for the ads SDK's background load task, under its short name: the same load as on the
// calling thread.
package k;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.wa;

import k3.j_2;
import q2.f_2;
import rewarded.AdLoadListener;
import x2.c3_2;
import x2.i0_2;
import x2.o_2;
import z2.f0_2;

public final class g_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final f_2 request;
    private final AdLoadListener callback;

    public g_2(Context context, String adUnitId, f_2 request, AdLoadListener callback, int format, int variant) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        i0_2 adManager = (i0_2) new x2.g_2(o_2.f.b, context, c3_2.b(), adUnitId, new el()).d(context, false);
        try {
            adManager.Z1(new wa(callback, adUnitId));
            adManager.q3(j_2.d(context, request.a));
        } catch (RemoteException e) {
            f0_2.l("#007 Could not call remote method.", e);
        }
    }
}
