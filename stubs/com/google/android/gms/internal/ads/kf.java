// Stand-in for the ads SDK's threading flags: a = initialize on a background thread, b = use the
// second executor, d = load in the background. All off, so work runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class kf {
    public static final kf a = new kf(Boolean.FALSE);
    public static final kf b = new kf(Boolean.FALSE);
    public static final kf d = new kf(Boolean.FALSE);
    private final Object value;

    public kf(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
