// Stand-in for the ads SDK's immutable byte string.
package com.google.android.gms.internal.ads;

public final class x81 {
    private final byte[] bytes;

    x81(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
