// Stand-in for Play services' base binder proxy: the remote binder, its descriptor and the
// transaction code a payload is sent with.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class y9 implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public y9(IBinder remote, String descriptor, int code) {
        a = remote;
        b = descriptor;
        c = code;
    }

    @Override
    public final IBinder asBinder() {
        return a;
    }

    // A one-way call: the interface token, then the payload.
    public final void d(Parcelable payload) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(b);
            payload.writeToParcel(data, 0);
            a.transact(c, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
