// Stand-in for the ads SDK's remote creator of an ad manager, under its short name.
package x2;

import android.content.Context;

import com.google.android.gms.internal.ads.el;

import j2.a_2;

public final class g_2 {
    public g_2(a_2 client, Context context, c3_2 adSize, String adUnitId, el adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new i0_2();
    }
}
