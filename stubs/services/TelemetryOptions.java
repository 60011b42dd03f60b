// Stand-in for Play services' TelemetryLoggingOptions: the api name sent with the connection.
package services;

public final class TelemetryOptions {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
