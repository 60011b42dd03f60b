package app.telemetry;

import android.content.Context;
import android.os.Looper;

import apidef.ApiDescriptor;
import calls.ConnectedListener;
import calls.ConnectionFailedListener;
import services.BaseServiceClient;
import services.ConnectionSettings;
import services.TelemetryOptions;

/**
 * Builds the client of the telemetry API from the options its ApiClient was given.
 */
public final class TelemetryClientBuilder extends ApiDescriptor.Builder {
    public TelemetryClientBuilder(int kind) {
    }

    @Override
    public final BaseServiceClient build(Context context, Looper looper, ConnectionSettings settings, Object options, ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options, connectedListener, failedListener);
    }
}
