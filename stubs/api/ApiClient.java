// Stand-in for Play services' GoogleApi: builds its API's client through the descriptor, connects
// it and runs each call once connected; a failed connection fails the waiting calls.
package api;

import android.content.Context;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import apidef.ApiDescriptor;
import calls.ConnectedListener;
import calls.ConnectionFailedListener;
import calls.TaskCallBuilder;
import services.BaseServiceClient;
import services.ConnectionSettings;
import tasks.PendingTask;
import tasks.TaskSource;

public class ApiClient implements ConnectedListener, ConnectionFailedListener {
    public final Context context;
    public final ApiDescriptor api;
    public final Object options;
    private BaseServiceClient client;
    private final Map<TaskCallBuilder.Call, TaskSource> waiting = new LinkedHashMap<>();

    /**
     * settings is dropped, unlike GoogleApi, which takes its looper and exception mapper from it.
     */
    public ApiClient(Context context, ApiDescriptor api, Object options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    // method is the kind of call (2: a best-effort write); every kind runs the same way here.
    public final PendingTask runTask(int method, TaskCallBuilder.Call call) {
        TaskSource source = new TaskSource();
        waiting.put(call, source);
        if (client == null) {
            client = api.builder.build(context, Looper.getMainLooper(), new ConnectionSettings(), options, this, this);
            client.connect();
        } else if (client.i != null) {
            d0();
        }
        return source.task;
    }

    @Override
    public final void d0() {
        for (Map.Entry<TaskCallBuilder.Call, TaskSource> entry : waiting.entrySet()) {
            entry.getKey().execution.run(client, entry.getValue());
        }
        waiting.clear();
    }

    // Calls made while the service is away wait until it is bound again.
    @Override
    public final void b0(int cause) {
    }

    @Override
    public final void K(k3.b_2 result) {
        for (TaskSource source : waiting.values()) {
            source.task.setException(new Exception("Connection failed: " + result.a));
        }
        waiting.clear();
        client = null;
    }
}
