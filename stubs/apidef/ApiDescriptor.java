// Stand-in for Play services' Api: a name, the builder of its client and the client's key.
package apidef;

import android.content.Context;
import android.os.Looper;

import api.ClientToken;
import calls.ConnectedListener;
import calls.ConnectionFailedListener;
import services.BaseServiceClient;
import services.ConnectionSettings;

public final class ApiDescriptor {
    public final String name;
    public final Builder builder;
    public final ClientToken token;

    public ApiDescriptor(String name, Builder builder, ClientToken token) {
        this.name = name;
        this.builder = builder;
        this.token = token;
    }

    // Api.AbstractClientBuilder
    public abstract static class Builder {
        public abstract BaseServiceClient build(Context context, Looper looper, ConnectionSettings settings, Object options, ConnectedListener connectedListener, ConnectionFailedListener failedListener);
    }
}
