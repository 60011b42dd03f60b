// Stand-in for the ads SDK's error of a sample queue's session.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class bj1 extends IOException {
    public bj1(String message) {
        super(message);
    }
}
