// Stand-in for Play services' GoogleApi.Settings; only the default is used.
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
