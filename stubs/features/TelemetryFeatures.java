// Stand-in for Play services' telemetry feature constants.
package features;

import gmscore.ApiFeature;

public final class TelemetryFeatures {
    public static final ApiFeature TELEMETRY = new ApiFeature();
    public static final ApiFeature[] REQUIRED = {TELEMETRY};

    private TelemetryFeatures() {
    }
}
