// Stand-in for kotlin.Unit, under its short name.
package g5;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
