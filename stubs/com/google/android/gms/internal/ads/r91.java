// Stand-in for the ads SDK's message builder: the message being built (l), handed out by b().
package com.google.android.gms.internal.ads;

public final class r91 {
    public e71 l;

    public r91(e71 message) {
        l = message;
    }

    // Called before each change; each message here is built once, so there is nothing to copy.
    public void d() {
    }

    public e71 b() {
        return l;
    }
}
