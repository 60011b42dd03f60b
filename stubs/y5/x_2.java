// Stand-in for the coroutines library's null-checking cast helper.
package y5;

public final class x_2 {
    private x_2() {
    }

    public static Object Z(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
