/*
 * x_2 subclass that forwards outcomes to its client's j. b() sends the constant k3.b_2.o and
 * returns true, and a() sends the given result.
 */
package n3;

public final class e0_2 extends x_2 {
    public final e_2 g;

    public e0_2(e_2 client, int i) {
        super(client, i, null);
        g = client;
    }

    @Override
    public final boolean b() {
        g.j.j(k3.b_2.o);
        return true;
    }

    @Override
    public final void a(k3.b_2 result) {
        e_2 current = g;
        current.getClass();
        current.j.j(result);
        System.currentTimeMillis();
    }
}
