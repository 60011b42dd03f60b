// Stand-in for the ads SDK's logger.
package logging;


public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message, Throwable error) {
        z2.f0_2.l(message, error);
    }
}
