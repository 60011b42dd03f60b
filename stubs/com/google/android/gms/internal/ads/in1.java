// Stand-in for the ads SDK's loader: its fatal error (c) and the task loading now (b).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class in1 {
    public IOException c;
    public fn1 b;
}
