// Stand-in for kotlin.ranges.IntRange: first to last, both inclusive.
package ranges;

public final class NumberRange {
    public final int first;
    public final int last;

    public NumberRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
