// Stand-in for Play services' OnConnectionFailedListener (K).
package calls;

public interface ConnectionFailedListener extends n3.c_2 {
}
