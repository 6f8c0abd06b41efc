/*
 * Carries a drawn stroke through a parcel: writeToParcel writes the stroke's own data and then the
 * wrong flag as an int, and CREATOR reads them back in that same order, so the two sides must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A DrawnStroke as it is kept in a saved round. */
public final class SavedDrawnStroke implements Parcelable {
    public static final Parcelable.Creator<SavedDrawnStroke> CREATOR = new Parcelable.Creator<SavedDrawnStroke>() {
        @Override
        public SavedDrawnStroke createFromParcel(Parcel parcel) {
            // The stroke is read first because it is written first; any nonzero int reads as
            // wrong, though writeToParcel only writes 1 or 0.
            return new SavedDrawnStroke(StrokeWritingStrokeDataState.readFrom(parcel), parcel.readInt() != 0);
        }

        @Override
        public SavedDrawnStroke[] newArray(int size) {
            return new SavedDrawnStroke[size];
        }
    };

    public final StrokeWritingStrokeDataState stroke;
    public final boolean wrong;

    public SavedDrawnStroke(StrokeWritingStrokeDataState stroke, boolean wrong) {
        this.stroke = stroke;
        this.wrong = wrong;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        stroke.writeToParcel(parcel, flags);
        parcel.writeInt(wrong ? 1 : 0);
    }
}
