// Stand-in for Play services' ConnectionResult: a status code, 0 for success.
package k3;

public final class b_2 {
    public static final b_2 o = new b_2(0);
    public final int a;

    public b_2(int code) {
        a = code;
    }
}
