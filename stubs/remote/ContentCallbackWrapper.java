// Stand-in for the ads SDK's full-screen content callback binder: k = the app's callback.
package remote;

import callbacks.FullScreenCallback;

public final class ContentCallbackWrapper {
    public FullScreenCallback k;

    public ContentCallbackWrapper(FullScreenCallback callback) {
        this.k = callback;
    }
}
