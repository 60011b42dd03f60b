// Stand-in for the Kotlin runtime's Intrinsics null checks, under a second name.
package runtime;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        NullChecks.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        NullChecks.throwUninitializedProperty(name);
    }
}
