// Stand-in for the ads SDK's byte string factory.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class z81 {
    private z81() {
    }

    // A byte string of a copy of length bytes from offset.
    public static x81 w(byte[] bytes, int offset, int length) {
        return new x81(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
