/*
 * Tests the telemetry client under Robolectric. Sending a payload binds to the service registered
 * for the START action and delivers the payload. A send fails when nothing binds. Extra connection
 * args carry the api name only when the options set one. Calls on the service connection change
 * what the client stores and queue messages on the main looper, and these reach the listeners in
 * order only once the looper is idled.
 */
package app.telemetry;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import calls.ConnectedListener;
import calls.ConnectionFailedListener;
import n3.c0_2;
import n3.y_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import services.ConnectionSettings;
import services.TelemetryOptions;
import services.TelemetryPayload;
import services.TelemetryService;
import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    private static final ComponentName NAME = new ComponentName("com.google.android.gms", "Telemetry");

    /**
     * Records each listener callback as a string, in order, so a single list assertion checks both
     * which callbacks fired and in what sequence.
     */
    private static final class Recorder implements ConnectedListener, ConnectionFailedListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void d0() {
            events.add("connected");
        }

        @Override
        public void b0(int cause) {
            events.add("suspended " + cause);
        }

        @Override
        public void K(k3.b_2 result) {
            events.add("failed " + result.a);
        }
    }

    /**
     * Builds the client through the API's builder on the main looper, so posted callbacks run only
     * when a test idles it. The recorder serves as both listeners, and null is allowed where no
     * events are checked.
     */
    private static TelemetryServiceClient client(TelemetryOptions options, Recorder recorder) {
        return (TelemetryServiceClient) TelemetryClient.API.builder.build(RuntimeEnvironment.getApplication(), getMainLooper(), new ConnectionSettings(), options, recorder, recorder);
    }

    @Test
    public void sendTelemetryRequestDeliversPayloadToBoundService() {
        Application app = RuntimeEnvironment.getApplication();
        TelemetryService service = new TelemetryService();
        Intent start = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        // Robolectric answers a bind for this intent with the in-process service, so no real
        // service process is involved.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start, NAME, service);
        // The payload's version 3 and calls "lookup" are checked one by one on the service side.
        PendingTask task = new TelemetryClient(app).sendTelemetryRequest(new TelemetryPayload(3, "lookup"));
        // Binding and delivery finish on the main looper, so the task is only complete after
        // idling.
        shadowOf(getMainLooper()).idle();
        assertTrue(task.isSuccessful());
        assertEquals(1, service.received.size());
        assertEquals(3, service.received.get(0).version);
        assertEquals("lookup", service.received.get(0).calls);
    }

    @Test
    public void sendTelemetryRequestFailsWhenNoServiceBinds() {
        // Nothing is registered for the bind intent, so the bind fails and the task fails with an
        // exception.
        PendingTask task = new TelemetryClient(RuntimeEnvironment.getApplication()).sendTelemetryRequest(new TelemetryPayload(1, "x"));
        shadowOf(getMainLooper()).idle();
        assertFalse(task.isSuccessful());
        assertNotNull(task.getException());
    }

    @Test
    public void extraArgsCarryApiOnlyWhenSet() {
        // Options that name an api put it under the "api" key; the default options leave the
        // extras bundle empty.
        assertEquals("telemetry-api", client(new TelemetryOptions("telemetry-api"), null).getExtraArgs().getString("api"));
        assertTrue(client(TelemetryOptions.DEFAULT, null).getExtraArgs().isEmpty());
    }

    @Test
    public void connectionStoresBrokerAndPostsOutcome() {
        Recorder recorder = new Recorder();
        TelemetryServiceClient client = client(TelemetryOptions.DEFAULT, recorder);
        // Builds c0_2 directly so the test can call its connected and disconnected callbacks by
        // hand.
        c0_2 connection = new c0_2(client, 0);
        Binder remote = new Binder();
        // This Binder has no attached interface, so the client does not store it directly; the
        // assertion finds it one level down.
        connection.onServiceConnected(NAME, remote);
        assertSame(remote, client.i.a);
        // Connecting only queues a message; the listener is not called until the looper runs.
        assertTrue(client.f.hasMessages(7));
        // Idling delivers the first connected event to the recorder.
        shadowOf(getMainLooper()).idle();

        Binder local = new Binder();
        y_2 broker = new y_2(local);
        // Attaching y_2 under the broker descriptor makes queryLocalInterface return it, so the
        // client keeps that object itself instead of wrapping the binder.
        local.attachInterface(broker, "com.google.android.gms.common.internal.IGmsServiceBroker");
        connection.onServiceConnected(NAME, local);
        assertSame(broker, client.i);
        // A null binder leaves the broker and reports a failure.
        connection.onServiceConnected(NAME, null);
        assertSame(broker, client.i);
        // Idling delivers the second connected event and then the failure from the null binder.
        shadowOf(getMainLooper()).idle();

        connection.onServiceDisconnected(NAME);
        // Disconnecting clears the stored reference and queues a different message, which becomes
        // the suspended event once idled.
        assertNull(client.i);
        assertTrue(client.f.hasMessages(6));
        shadowOf(getMainLooper()).idle();
        // Each event arrives exactly once, in the order the connection calls were made.
        assertEquals(Arrays.asList("connected", "connected", "failed 8", "suspended 1"), recorder.events);
    }
}
