// Stand-in for the ads SDK's NativeAd.
package nativeads;

public abstract class AppNativeAd {
}
