// Stand-in for the ads SDK's sample extras: size (k), data position (l) and encryption data (m)
// of the sample being read.
package q2;

public final class h_2 {
    public int k;
    public long l;
    public Object m;
}
