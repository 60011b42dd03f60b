/*
 * Abstract base that implements j_2 and passes null and the constant l (0) to the y3.a_2
 * constructor.
 */
package n3;

public abstract class a_2 extends y3.a_2 implements j_2 {
    public static final int l;

    static {
        l = 0;
    }

    protected a_2() {
        super(null, l);
    }
}
