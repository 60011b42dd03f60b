// Stand-in for Play Core's ReviewInfo implementation: the store's confirmation intent, or a no-op
// answer that shows nothing.
package review;

import android.app.PendingIntent;

public final class ReviewDataImpl extends ReviewData {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewDataImpl(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
