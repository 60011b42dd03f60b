// Stand-in for the ads SDK's media format; callers only compare formats by identity.
package com.google.android.gms.internal.ads;

public final class x5_2 {
}
