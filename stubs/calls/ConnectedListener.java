// Stand-in for Play services' ConnectionCallbacks (onConnected d0, onConnectionSuspended b0).
package calls;

public interface ConnectedListener extends n3.b_2 {
}
