// Stand-in for the ads SDK's MobileAds settings manager, under its short name: one per process;
// a = lock of the listener queue b, c = initializing, d = initialized, e = lock of the start,
// f = its remote side, g = the request configuration.
package x2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.el;

import java.util.ArrayList;

import q2.o_2;
import z2.f0_2;

public final class h2_2 {
    private static final h2_2 instance = new h2_2();
    public final Object a = new Object();
    public final ArrayList b = new ArrayList();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Remote f;
    public final o_2 g = new o_2();

    public static h2_2 c() {
        return instance;
    }

    // Connects to the remote side once
    public void a(Context context) {
        if (f == null) {
            f = new Remote();
        }
    }

    // The initialization status: whether it has finished
    public Object b() {
        return Boolean.valueOf(d);
    }

    // Initializes on the calling thread; the remote side reports completion to its listener
    public void e(Context context) {
        try {
            f.initialize();
        } catch (RemoteException e) {
            f0_2.k("MobileAdsSettingManager initialization failed", e);
        }
    }

    public static final class Remote {
        public g2_2 listener;

        public void A1(g2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void X1(el adapterCreator) throws RemoteException {
        }

        public void M0(t2_2 configuration) throws RemoteException {
        }

        void initialize() throws RemoteException {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
