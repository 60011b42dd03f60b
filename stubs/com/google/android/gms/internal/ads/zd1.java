// Stand-in for the ads SDK's provider interface: d() gives the provided value.
package com.google.android.gms.internal.ads;

public interface zd1 {
    Object d();
}
