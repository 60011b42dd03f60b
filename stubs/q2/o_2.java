// Stand-in for the ads SDK's RequestConfiguration, under its short name: -1 = not set.
package q2;

public final class o_2 {
    public int a = -1;
    public int b = -1;
}
