// Stand-in for the ads SDK's injected provider: d() gives the provided value.
package com.google.android.gms.internal.ads;

public interface ge1 {
    Object d();
}
