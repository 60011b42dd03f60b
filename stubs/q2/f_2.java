// Stand-in for the ads SDK's AdRequest, under its short name: a = its request data.
package q2;

import f3.d_2;
import x2.c2_2;

public final class f_2 {
    public final c2_2 a;

    public f_2(d_2 builder) {
        // Ignores the builder, unlike AdRequest, which takes its data from it.
        this.a = new c2_2();
    }
}
