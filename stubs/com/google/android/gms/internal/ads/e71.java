// Stand-in for the ads SDK's message of a name, bytes and a type code, built through r91.
package com.google.android.gms.internal.ads;

public final class e71 {
    public String name;
    public x81 bytes;
    public int type;

    private e71() {
    }

    public static r91 w() {
        return new r91(new e71());
    }

    public static void B(e71 message, String name) {
        message.name = name;
    }

    public static void C(e71 message, x81 bytes) {
        message.bytes = bytes;
    }

    public static void D(e71 message, int type) {
        message.type = type;
    }
}
