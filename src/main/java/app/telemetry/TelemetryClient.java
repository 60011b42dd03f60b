/*
 * Client API for sending telemetry payloads. Each call wraps the payload in a task call that
 * requires the TELEMETRY feature and has autoResolve turned off. The call is then run through the
 * inherited runTask, and the resulting PendingTask is returned to the caller.
 */
package app.telemetry;

import android.content.Context;

import api.ApiClient;
import api.ApiSettings;
import api.ClientToken;
import apidef.ApiDescriptor;
import apidef.IndexedCall;
import calls.TaskCallBuilder;
import features.TelemetryFeatures;
import gmscore.ApiFeature;
import services.TelemetryOptions;
import services.TelemetryPayload;
import tasks.PendingTask;

public final class TelemetryClient extends ApiClient {
    /**
     * Shared descriptor named ClientTelemetry.API, built from a TelemetryClientBuilder with
     * argument 0 and a new ClientToken; every instance is constructed against it.
     */
    public static final ApiDescriptor API = new ApiDescriptor("ClientTelemetry.API", new TelemetryClientBuilder(0), new ClientToken());

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, ApiSettings.DEFAULT);
    }

    public final PendingTask sendTelemetryRequest(final TelemetryPayload payload) {
        TaskCallBuilder builder = new TaskCallBuilder();
        builder.autoResolve = false;
        builder.features = new ApiFeature[]{TelemetryFeatures.TELEMETRY};
        builder.execution = new IndexedCall(14, payload);
        return runTask(2, builder.build());
    }
}
