// Stand-in for Play services' ClientSettings; the telemetry client reads none of it.
package services;

public final class ConnectionSettings {
}
