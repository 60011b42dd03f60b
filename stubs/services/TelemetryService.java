// Stand-in for the Play services telemetry service's binder: it reads each payload a client
// logs (transaction 1 under the telemetry descriptor) and keeps it.
package services;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class TelemetryService extends Binder {
    public final List<TelemetryPayload> received = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        received.add(TelemetryPayload.CREATOR.createFromParcel(data));
        return true;
    }
}
