// Stand-in for the ads SDK's mediation adapter creator (a blank SDK has no adapters).
package com.google.android.gms.internal.ads;

public final class el {
}
