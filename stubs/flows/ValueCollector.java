// Stand-in for kotlinx.coroutines.flow.FlowCollector.
package flows;

import continuations.TaskContinuation;

public interface ValueCollector {
    Object emit(Object value, TaskContinuation continuation);
}
