// Stand-in for kotlinx.coroutines.flow.FlowCollector, under a second name.
package flow;

import coroutines.SuspendContinuation;

public interface ValueCollector {
    Object emit(Object value, SuspendContinuation continuation);
}
