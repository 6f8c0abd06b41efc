/*
 * Holds one drawn stroke of the writing game with its delay and speed, and moves it through a
 * Parcel. writeToParcel writes the stroke, then the delay, then the speed, and CREATOR reads them
 * back in that same order, so changing one order without the other breaks restoring.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A drawn stroke of the writing game as it is kept in a saved round. */
public final class StoredStrokeEntry implements Parcelable {
    public static final Parcelable.Creator<StoredStrokeEntry> CREATOR = new Parcelable.Creator<StoredStrokeEntry>() {
        @Override
        public StoredStrokeEntry createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the stroke is read before the two floats,
            // matching writeToParcel.
            return new StoredStrokeEntry(StrokeWritingStrokeDataState.readFrom(parcel), parcel.readFloat(),
                    parcel.readFloat());
        }

        @Override
        public StoredStrokeEntry[] newArray(int size) {
            return new StoredStrokeEntry[size];
        }
    };

    public final StrokeWritingStrokeDataState stroke;
    public final float delay;
    public final float speed;

    public StoredStrokeEntry(StrokeWritingStrokeDataState stroke, float delay, float speed) {
        this.stroke = stroke;
        this.delay = delay;
        this.speed = speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        stroke.writeToParcel(parcel, flags);
        parcel.writeFloat(delay);
        parcel.writeFloat(speed);
    }
}
