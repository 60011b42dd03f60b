/*
 * Parcelable view state that carries a checked flag after the superclass state. writeToParcel
 * writes the super state and then the flag as 1 or 0. The Parcel constructor lets the superclass
 * read first and then reads the flag, so the two must keep the same order.
 */
package app.widget.text;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.q3_2;

import state.ParcelableState;

public final class SavedState extends ParcelableState {
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        boolean z = true;
        // Any stored value other than 1 reads back as unchecked.
        if (parcel.readInt() != 1) {
            z = false;
        }
        checked = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        int i = 0;
        if (checked) {
            i = 1;
        }
        parcel.writeInt(i);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new q3_2(8);

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
