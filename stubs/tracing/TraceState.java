// Stand-in for android.os.Build.VERSION as the trace calls read it: level = SDK_INT.
package tracing;

import android.os.Build;

public final class TraceState {
    public static final int level = Build.VERSION.SDK_INT;

    private TraceState() {
    }
}
