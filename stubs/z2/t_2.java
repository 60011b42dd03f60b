// Stand-in for the ads SDK's preconditions, under its short name.
package z2;

import android.os.Looper;

public final class t_2 {
    private t_2() {
    }

    public static Object e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
