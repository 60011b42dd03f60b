// Stand-in for kotlin.coroutines.Continuation.
package continuations;

public interface TaskContinuation {
}
