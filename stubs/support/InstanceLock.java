// Stand-in for the plain lock object a Kotlin singleton synchronizes on.
package support;

public final class InstanceLock {
}
