// Stand-in for the ads SDK's MediaContent: the native ad's main media.
package admedia;

public final class MediaContentWrapper {
    public MediaContentWrapper(Object media) {
    }
}
