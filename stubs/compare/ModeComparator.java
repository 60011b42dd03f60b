// Stand-in for the list library's prefetch-record Comparator (built with its mode number 2): records
// with a view first, then those already visible, then the one whose list travels further in the frame
// (distance), then the nearer item (held in position).
package compare;

import java.util.Comparator;

import app.ui.recyclerview.PrefetchRecord;

public final class ModeComparator implements Comparator {
    public ModeComparator(int mode) {
    }

    @Override
    public int compare(Object first, Object second) {
        PrefetchRecord left = (PrefetchRecord) first;
        PrefetchRecord right = (PrefetchRecord) second;
        if ((left.view == null) != (right.view == null)) {
            return left.view == null ? 1 : -1;
        }
        if (left.alreadyVisible != right.alreadyVisible) {
            return left.alreadyVisible ? -1 : 1;
        }
        if (left.distance != right.distance) {
            return right.distance - left.distance;
        }
        return left.position - right.position;
    }
}
