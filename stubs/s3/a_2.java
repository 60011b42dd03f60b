// Stand-in for kotlin.ResultKt.throwOnFailure, under its short name.
package s3;

import results.ResultChecks;

public final class a_2 {
    private a_2() {
    }

    public static void S(Object value) {
        ResultChecks.throwOnFailure(value);
    }
}
