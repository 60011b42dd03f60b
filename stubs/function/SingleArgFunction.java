// Stand-in for kotlin.jvm.functions.Function1.
package function;

import q5.l_2;

public interface SingleArgFunction extends l_2 {
    Object invoke(Object value);

    @Override
    default Object k(Object value) {
        return invoke(value);
    }
}
