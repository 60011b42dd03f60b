// Stand-in for the remote call a Play services API runs on its connected client. The index names
// the API's call; 14, the only one made here, logs a telemetry payload through the service proxy.
package apidef;

import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.y9;

import services.BaseServiceClient;
import tasks.TaskSource;

public final class IndexedCall {
    public final Object argument;

    public IndexedCall(int index, Object argument) {
        this.argument = argument;
    }

    public void run(BaseServiceClient client, TaskSource source) {
        try {
            ((y9) client.getService()).d((Parcelable) argument);
            source.task.setResult(null);
        } catch (RemoteException e) {
            source.task.setException(e);
        }
    }
}
