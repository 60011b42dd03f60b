// Stand-in for the ads SDK's scratch byte array of the sample data reader; unencrypted samples,
// the only ones written here, need none of it.
package com.google.android.gms.internal.ads;

public final class tq0 {
}
