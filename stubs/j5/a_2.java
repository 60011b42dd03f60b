// Stand-in for the Kotlin file facade whose D counts list clicks.
package j5;

public final class a_2 {
    public static int D;

    private a_2() {
    }
}
