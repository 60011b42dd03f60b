// Stand-in for the ads SDK's loaded full-screen ad (app-open, interstitial): a = its remote,
// b = the callback its show reports to.
package com.google.android.gms.internal.ads;

import remote.ContentCallbackWrapper;
import remote.RemoteAdClient;

public final class xa {
    public final RemoteAdClient a = new RemoteAdClient();
    public final ContentCallbackWrapper b = new ContentCallbackWrapper(null);
}
