// Stand-in for the ads SDK's AdError: why an ad could not load or show.
package adtypes;

public class AdFailure {
    /**
     * Code and message are dropped here, while the SDK's AdError returns them from getCode and
     * getMessage.
     */
    public AdFailure(int code, String message) {
    }
}
