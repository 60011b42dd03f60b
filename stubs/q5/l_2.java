// Stand-in for kotlin.jvm.functions.Function1, under its short name.
package q5;

public interface l_2 {
    Object k(Object value);
}
