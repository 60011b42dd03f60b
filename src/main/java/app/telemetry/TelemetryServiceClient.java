/*
 * Describes how to bind to the client telemetry service. It names the service by its interface
 * descriptor and start action, requires Google Play services at a minimum version with the
 * REQUIRED features, and sends the configured api name as a connection extra. It also turns the
 * returned binder into a TelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectedListener;
import calls.ConnectionFailedListener;
import features.TelemetryFeatures;
import gmscore.ApiFeature;
import services.BaseServiceClient;
import services.ConnectionSettings;
import services.TelemetryOptions;

public final class TelemetryServiceClient extends BaseServiceClient {
    public final TelemetryOptions clientOptions;

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null without building a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Reuses a TelemetryServiceProxy when the binder already holds one locally under this
        // descriptor; any other binder is wrapped in a new proxy.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions options = clientOptions;
        // Dereferences clientOptions, so a null options object throws a NullPointerException here.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.api;
        // The api key is added only when the options carry a name; a null name gives an empty
        // Bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        return TelemetryFeatures.REQUIRED;
    }

    public TelemetryServiceClient(Context context, Looper looper, ConnectionSettings settings, TelemetryOptions options, ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
        super(context, looper, 270, settings, connectedListener, failedListener);
        clientOptions = options;
    }
}
