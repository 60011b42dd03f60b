// Stand-in for Play services' connection result that the client's handler runs: status 0 is
// reported through b(), any other status as a failed result through a().
package n3;

import android.os.Bundle;

public abstract class x_2 {
    public final int d;

    protected x_2(e_2 client, int status, Bundle resolution) {
        d = status;
    }

    public abstract boolean b();

    public abstract void a(k3.b_2 result);

    final void c() {
        if (d == 0) {
            b();
        } else {
            a(new k3.b_2(d));
        }
    }
}
