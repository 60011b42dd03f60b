// Stand-in for kotlin.Result's failure value and ResultKt.throwOnFailure.
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    // The value a step is resumed with when the step before it failed
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static void throwOnFailure(Object value) {
        if (value instanceof Failure) {
            Throwable exception = ((Failure) value).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw new RuntimeException(exception);
        }
    }
}
