// Stand-in for the shared Parcelable creator of the library's saved states; kind 8 is the one the
// app uses: app.widget.text.SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.text.SavedState;

public final class q3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public q3_2(int kind) {
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedState(parcel, classLoader);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
