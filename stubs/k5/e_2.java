// Stand-in for kotlin.coroutines.Continuation, under its short name.
package k5;

public interface e_2 {
}
