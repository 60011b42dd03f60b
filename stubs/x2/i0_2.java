// Stand-in for the ads SDK's remote ad manager, under its short name: Z1 sets the load callback,
// q3 loads a blank full-screen ad and reports it on the main thread.
package x2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.wa;
import com.google.android.gms.internal.ads.xa;

public final class i0_2 {
    private wa listener;

    public void Z1(wa listener) throws RemoteException {
        this.listener = listener;
    }

    public boolean q3(c2_2 request) throws RemoteException {
        wa callback = listener;
        if (callback == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new xa()));
        return true;
    }
}
