// Stand-in for the ads SDK's format holder: receives the format a read delivers.
package com.google.android.gms.internal.ads;

public final class bg1 {
    public x5_2 format;
}
