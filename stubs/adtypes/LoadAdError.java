// Stand-in for the ads SDK's LoadAdError: why an ad could not load.
package adtypes;

public final class LoadAdError extends AdFailure {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
