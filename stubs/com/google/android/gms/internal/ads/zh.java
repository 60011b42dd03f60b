// Stand-in for the ads SDK's remote native ad: its text, rating and media assets. A blank ad has
// none (null, and -1 for no rating); a test may give it some.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class zh {
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public String advertiser;
    public double starRating = -1.0d;
    public Object media;

    public String q() throws RemoteException {
        return headline;
    }

    public String p() throws RemoteException {
        return body;
    }

    public String n() throws RemoteException {
        return callToAction;
    }

    public String s() throws RemoteException {
        return price;
    }

    public String z() throws RemoteException {
        return store;
    }

    public String k() throws RemoteException {
        return advertiser;
    }

    public double a() throws RemoteException {
        return starRating;
    }

    public Object i() throws RemoteException {
        return media;
    }
}
