// Stand-in for the ads SDK's client singleton, under its short name: d.c reads a flag.
package x2;

import com.google.android.gms.internal.ads.he;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(he flag) {
            return flag.b;
        }
    }
}
