// Stand-in for an ads SDK listener that a provider hands out; callers only pass it on.
package com.google.android.gms.internal.ads;

public final class l00 {
}
