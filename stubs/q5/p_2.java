// Stand-in for kotlin.jvm.functions.Function2, under its short name.
package q5;

public interface p_2 {
    Object j(Object first, Object second);
}
