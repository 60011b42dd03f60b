// Stand-in for the ads SDK's clock helper (a show-complete listener), under its short name;
// d builds the request an ad manager receives.
package k3;

import android.content.Context;

import gmscore.ShowCompleteListener;
import x2.c2_2;

public final class j_2 implements ShowCompleteListener {
    public static c2_2 d(Context context, c2_2 request) {
        return request;
    }
}
