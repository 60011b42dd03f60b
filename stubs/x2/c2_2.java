// Stand-in for the ads SDK's request data (what an ad request sends), under its short name.
package x2;

public final class c2_2 {
}
