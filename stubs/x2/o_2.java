// Stand-in for the ads SDK's client registry, under its short name: f.b = the remote creators.
package x2;

import j2.a_2;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final a_2 b = new a_2();
}
