// Stand-in for the ads SDK's payload that a runnable hands on.
package x2;

public final class d2_2 {
}
