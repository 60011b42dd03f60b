// Stand-in for kotlin.jvm.internal.Lambda: the base of a function object of the given arity.
package lambda;

public abstract class BaseLambda {
    public BaseLambda(int arity) {
    }
}
