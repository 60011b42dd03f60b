// Stand-in for the ads SDK's remote full-screen ad: a blank ad that, shown over an activity,
// reports shown and then, on the main thread, dismissed.
package remote;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import callbacks.FullScreenCallback;
import t3.b_2;

public final class RemoteAdClient {
    public ContentCallbackWrapper callback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }

    // Shows the ad over the wrapped activity
    public void n2(b_2 activity, ContentCallbackWrapper callback) throws RemoteException {
        // Displays nothing: the activity is ignored, unlike a real ad.
        FullScreenCallback events = callback == null ? null : callback.k;
        if (events != null) {
            events.onAdShown();
            new Handler(Looper.getMainLooper()).post(events::onAdDismissed);
        }
    }
}
