// Stand-in for androidx.core.os.TraceCompat: begins and ends a named section of the system trace.
package tracing;

import android.os.Trace;

public final class TraceSection {
    private TraceSection() {
    }

    public static void begin(String name) {
        Trace.beginSection(name);
    }

    public static void end() {
        Trace.endSection();
    }
}
