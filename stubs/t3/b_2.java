// Stand-in for Play services' ObjectWrapper: an object handed to the ads SDK's remote side.
package t3;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
