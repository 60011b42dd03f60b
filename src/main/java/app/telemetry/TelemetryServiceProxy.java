/*
 * Wraps a telemetry service binder, passing its interface descriptor and the value 1 to the
 * superclass.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y9;

public final class TelemetryServiceProxy extends y9 {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
