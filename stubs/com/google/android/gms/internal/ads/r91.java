// Stand-in for the ads SDK's message builder: the message being built (l); d() before each change
// moves a message already handed out by b() to a copy, so built messages stay as they were.
package com.google.android.gms.internal.ads;

public final class r91 {
    public e71 l;
    private boolean built;

    public r91(e71 message) {
        l = message;
    }

    public void d() {
        if (built) {
            l = l.copy();
            built = false;
        }
    }

    public e71 b() {
        built = true;
        return l;
    }
}
