// Stand-in for Play services' TaskApiCall.Builder: the call to run and the features it needs.
package calls;

import apidef.IndexedCall;
import gmscore.ApiFeature;

public final class TaskCallBuilder {
    public boolean autoResolve = true;
    public ApiFeature[] features;
    public IndexedCall execution;

    public Call build() {
        return new Call(this);
    }

    public static final class Call {
        public final boolean autoResolve;
        public final ApiFeature[] features;
        public final IndexedCall execution;

        Call(TaskCallBuilder builder) {
            autoResolve = builder.autoResolve;
            features = builder.features;
            execution = builder.execution;
        }
    }
}
