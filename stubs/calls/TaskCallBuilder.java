// Stand-in for Play services' TaskApiCall.Builder: the call to run and the features it needs.
package calls;

import apidef.IndexedCall;
import gmscore.ApiFeature;

public final class TaskCallBuilder {
    public boolean autoResolve = true;
    public ApiFeature[] features;
    public IndexedCall execution;

    public Call build() {
        // Unlike Play services' builder, a missing execution is not rejected here.
        return new Call(this);
    }

    public static final class Call {
        public final IndexedCall execution;

        Call(TaskCallBuilder builder) {
            execution = builder.execution;
        }
    }
}
