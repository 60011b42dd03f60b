// Stand-in for kotlin.coroutines.Continuation, under a second name.
package coroutines;

public interface SuspendContinuation {
}
