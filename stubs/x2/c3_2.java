// Stand-in for the ads SDK's ad size of a full-screen ad, under its short name.
package x2;

public final class c3_2 {
    public static c3_2 b() {
        return new c3_2();
    }
}
