// Stand-in for the ads SDK's flag registry: N8 and O8 allow the background executors (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class le {
    public static final he N8 = new he(Boolean.FALSE);
    public static final he O8 = new he(Boolean.FALSE);

    private le() {
    }

    // Loads the flags; the stand-in's flags keep their values.
    public static void a(Context context) {
    }
}
