/*
 * Holds a fixed-size list of thirty negative int values and a shared Random seeded with the
 * current time in milliseconds. The class is abstract, so it cannot be instantiated directly.
 */
package app.ads;

import java.util.List;
import java.util.Random;

import kotlin.collections.ArraysKt;

public abstract class ColorPalette {
    public static final Random RANDOM = new Random(System.currentTimeMillis());
    public static final List COLORS = ArraysKt.asList(new Integer[]{-769226, -1092784, -1499549, -1294214, -6543440, -5552196, -10603087, -10011977, -12627531, -13022805, -14776091, -14575885, -16537100, -16540699, -16732991, -16728876, -16738680, -16742021, -12345273, -11751600, -8604862, -7617718, -3285959, -5317, -43230, -26624, -16121, -8825528, -6381922, -10453621});
}
