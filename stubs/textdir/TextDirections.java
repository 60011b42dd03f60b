// Stand-in for androidx.core's TextDirectionHeuristicsCompat: the first strong character decides,
// else the default direction.
package textdir;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirections {
    public static final TextDirections FIRST_STRONG_LTR =
            new TextDirections(TextDirectionHeuristics.FIRSTSTRONG_LTR);
    public static final TextDirections FIRST_STRONG_RTL =
            new TextDirections(TextDirectionHeuristics.FIRSTSTRONG_RTL);

    private final TextDirectionHeuristic heuristic;

    private TextDirections(TextDirectionHeuristic heuristic) {
        this.heuristic = heuristic;
    }

    /**
     * Always checks from index 0, unlike androidx's isRtl, which also takes a start offset.
     */
    public boolean isRtl(CharSequence text, int length) {
        return heuristic.isRtl(text, 0, length);
    }
}
