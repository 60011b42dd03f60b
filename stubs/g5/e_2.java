// Stand-in for the Kotlin runtime's Intrinsics null checks, under their short names.
package g5;

import runtime.NullChecks;

public final class e_2 {
    private e_2() {
    }

    // checkNotNullParameter
    public static void h(Object value, String name) {
        NullChecks.checkNotNullParameter(value, name);
    }

    // checkNotNullExpressionValue
    public static void g(Object value, String expression) {
        NullChecks.checkNotNullExpressionValue(value, expression);
    }
}
