// Stand-in for the ads SDK's media sample stream: ready, error check, read, skip.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface tl1 {
    boolean a();

    void j() throws IOException;

    int c(bg1 holder, qe1 buffer, int flags);

    int b(long position);
}
