/*
 * Holds one built e71 message; the static factory creates it through an r91 builder, setting a
 * name, a byte string over the whole array and a mapped type code, calling d() before each write
 * to builder.l.
 */
package com.google.android.gms.internal.ads;

public final class l11 {
    public final e71 a;

    public l11(e71 message) {
        this.a = message;
    }

    public static l11 a(int type, String name, byte[] bytes) {
        r91 builder = e71.w();
        builder.d();
        e71.B((e71)builder.l, name);
        x81 byteString = z81.w(bytes, 0, bytes.length);
        builder.d();
        e71.C((e71)builder.l, byteString);
        builder.d();
        // Type 1 maps to 2, type 2 to 3, anything else to 4
        e71.D((e71)builder.l, type - 1 != 0 ? (type - 1 != 1 ? 4 : 3) : 2);
        e71 message = (e71)builder.b();
        return new l11(message);
    }
}
