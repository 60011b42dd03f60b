// Stand-in for Play services' GmsClient: binds the client's start action through an n3.c0_2
// connection and reports the outcome to the connected and failed listeners; the hooks are the
// ones a concrete client overrides.
package services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectedListener;
import calls.ConnectionFailedListener;
import gmscore.ApiFeature;
import n3.c0_2;

public abstract class BaseServiceClient extends n3.e_2 {
    public final Context context;
    public final ConnectedListener connectedListener;

    protected BaseServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings settings, ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
        super(looper);
        this.context = context;
        this.connectedListener = connectedListener;
        j = result -> {
            if (result.a == 0) {
                connectedListener.d0();
            } else {
                failedListener.K(result);
            }
        };
    }

    public abstract boolean requiresGooglePlayServices();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract String getServiceDescriptor();

    public abstract Bundle getExtraArgs();

    public abstract int getMinApkVersion();

    public abstract String getStartServiceAction();

    public abstract ApiFeature[] getRequiredFeatures();

    public final void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        if (!context.bindService(intent, new c0_2(this, 0), Context.BIND_AUTO_CREATE)) {
            n3.e_2.v(this);
        }
    }

    // The service's interface over the bound binder, or null while none is bound.
    public final IInterface getService() {
        // Gives null when unbound, unlike BaseGmsClient.getService, which throws when not
        // connected.
        synchronized (h) {
            return i == null ? null : createServiceInterface(i.a);
        }
    }

    @Override
    protected final void onDisconnected(int cause) {
        connectedListener.b0(cause);
    }
}
