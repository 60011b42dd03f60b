// Stand-in for androidx.customview's AbsSavedState: a view's saved state that carries its
// parent's saved state first.
package state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
    public final Parcelable superState;

    protected ParcelableState(Parcelable superState) {
        // Keeps null, unlike AbsSavedState, which rejects it.
        this.superState = superState;
    }

    protected ParcelableState(Parcel parcel, ClassLoader classLoader) {
        superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
