// Stand-in for the ads SDK's AdRequest.Builder, under its short name.
package f3;

public final class d_2 {
    public d_2(int variant) {
    }
}
