// Stand-in for Play services' TelemetryData: a config version and the logged calls, as a parcel.
package services;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryPayload implements Parcelable {
    public final int version;
    public final String calls;

    public TelemetryPayload(int version, String calls) {
        this.version = version;
        this.calls = calls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a bare int and then a string, unlike Play services' TelemetryData, which writes a
        // safe-parcel header and a list of method invocations.
        parcel.writeInt(version);
        parcel.writeString(calls);
    }

    public static final Creator<TelemetryPayload> CREATOR = new Creator<TelemetryPayload>() {
        @Override
        public TelemetryPayload createFromParcel(Parcel parcel) {
            return new TelemetryPayload(parcel.readInt(), parcel.readString());
        }

        @Override
        public TelemetryPayload[] newArray(int size) {
            return new TelemetryPayload[size];
        }
    };
}
