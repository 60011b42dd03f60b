/*
 * ServiceConnection for an e_2 client. On connect it stores a broker interface in the client's i
 * under the client's lock h, then posts message 7 carrying an e0_2. On disconnect it clears i
 * under the same lock and posts message 6. Both messages go through the client's handler f with
 * arg1 set to k.
 */
package n3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

// Stores the bound broker interface on the client and posts the outcome to the client's handler.
public final class c0_2 implements ServiceConnection {
    /**
     * The client whose i, h and f fields this connection reads and writes.
     */
    public final e_2 l;
    /**
     * Sent as arg1 in every posted message.
     */
    public final int k;

    public c0_2(e_2 client, int k) {
        this.l = client;
        this.k = k;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        e_2 client2;
        e_2 current = l;
        // A null binder is handed to e_2.v and no broker is stored or message posted.
        if (iBinder == null) {
            e_2.v(l);
            return;
        }
        // Writes to i happen under h, matching the clear in onServiceDisconnected.
        synchronized (current.h) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // An in-process object that is already a y_2 is reused; otherwise the raw binder is
            // wrapped in a new y_2.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof y_2)) {
                y_2 broker = new y_2(iBinder);
                client2 = l;
                client2.i = broker;
            } else {
                client2 = l;
                client2.i = (y_2) queryLocalInterface;
            }
        }
        int i = k;
        client2.getClass();
        // The e0_2 goes out as the message object with arg2 -1, so further handling runs on the
        // handler's thread.
        e0_2 result = new e0_2(client2, 0);
        Handler handler = client2.f;
        handler.sendMessage(handler.obtainMessage(7, i, -1, result));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clearing i under h keeps it consistent with the locked write in onServiceConnected.
        synchronized (l.h) {
            e_2 client;
            client = this.l;
            client.i = null;
        }
        Handler handler = l.f;
        // Unlike the connect message, this one carries no object and has arg2 1.
        handler.sendMessage(handler.obtainMessage(6, k, 1));
    }
}
