// Stand-in for the ads SDK's native ad image: b = its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class en {
    public final Drawable b;

    public en(Drawable drawable) {
        this.b = drawable;
    }
}
