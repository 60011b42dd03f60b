// Stand-in for Play services' BaseGmsClient core: the handler (f), lock (h), broker (i) and
// progress callback (j) that the service connection n3.c0_2 reports to.
package n3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class e_2 {
    public final Handler f;
    public final Object h = new Object();
    public y_2 i;
    public Progress j;

    public interface Progress {
        void j(k3.b_2 result);
    }

    protected e_2(Looper looper) {
        f = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                // 7: a connection result to run; 6: the service went away, cause in arg2.
                if (message.what == 7) {
                    ((x_2) message.obj).c();
                } else if (message.what == 6) {
                    onDisconnected(message.arg2);
                }
            }
        };
    }

    protected abstract void onDisconnected(int cause);

    // A bind that gave no binder: reported as a failed connection (8, internal error).
    public static void v(e_2 client) {
        client.f.sendMessage(client.f.obtainMessage(7, new e0_2(client, 8)));
    }
}
