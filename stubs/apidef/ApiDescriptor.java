// Stand-in for Play services' Api: the builder of its client.
package apidef;

import android.content.Context;
import android.os.Looper;

import api.ClientToken;
import calls.ConnectedListener;
import calls.ConnectionFailedListener;
import services.BaseServiceClient;
import services.ConnectionSettings;

public final class ApiDescriptor {
    public final Builder builder;

    /**
     * Name and token are ignored here, unlike Play services' Api, which keeps both.
     */
    public ApiDescriptor(String name, Builder builder, ClientToken token) {
        this.builder = builder;
    }

    // Api.AbstractClientBuilder
    public abstract static class Builder {
        public abstract BaseServiceClient build(Context context, Looper looper, ConnectionSettings settings, Object options, ConnectedListener connectedListener, ConnectionFailedListener failedListener);
    }
}
