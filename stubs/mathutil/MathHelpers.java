// Stand-in for Material's MathUtils.lerp, with its operands in the order the caller passes them.
package mathutil;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
