// Stand-in for the ads SDK's load task: its last error (n) and how many errors it had (o).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class fn1 {
    public IOException n;
    public int o;
}
