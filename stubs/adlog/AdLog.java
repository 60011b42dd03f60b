// Stand-in for the ads SDK's logger, under a second name.
package adlog;

import logging.AdLogger;

public final class AdLog {
    private AdLog() {
    }

    public static void logError(String message, Throwable error) {
        AdLogger.log(message, error);
    }
}
