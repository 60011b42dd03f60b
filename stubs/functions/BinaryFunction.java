// Stand-in for kotlin.jvm.functions.Function2.
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
