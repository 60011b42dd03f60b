// Stand-in for Play services' service broker proxy: it holds the bound binder, which in this
// stand-in serves the API's calls itself.
package n3;

import android.os.IBinder;
import android.os.IInterface;

public final class y_2 implements IInterface {
    public final IBinder a;

    public y_2(IBinder binder) {
        a = binder;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
