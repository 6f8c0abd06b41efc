/*
 * Carries a stroke hint through a parcel: two strokes, a correct flag and the mistake's name.
 * writeToParcel writes them and CREATOR reads them back, field for field, in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A StrokeHint as it is kept in a saved round, its mistake stored by name. */
public final class SavedHint implements Parcelable {
    public static final Parcelable.Creator<SavedHint> CREATOR = new Parcelable.Creator<SavedHint>() {
        @Override
        public SavedHint createFromParcel(Parcel parcel) {
            // The first stroke read is the target and the second is the shown stroke, matching
            // writeToParcel; changing the order on only one side would swap the two.
            return new SavedHint(StrokeWritingStrokeDataState.readFrom(parcel),
                    StrokeWritingStrokeDataState.readFrom(parcel), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public SavedHint[] newArray(int size) {
            return new SavedHint[size];
        }
    };

    public final StrokeWritingStrokeDataState target;
    public final StrokeWritingStrokeDataState shownStroke;
    public final boolean correct;
    public final String mistake;

    public SavedHint(StrokeWritingStrokeDataState target, StrokeWritingStrokeDataState shownStroke, boolean correct,
            String mistake) {
        this.target = target;
        this.shownStroke = shownStroke;
        this.correct = correct;
        this.mistake = mistake;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        target.writeToParcel(parcel, flags);
        shownStroke.writeToParcel(parcel, flags);
        parcel.writeInt(correct ? 1 : 0);
        // Parcel.writeString accepts null, so a hint without a mistake name comes back with
        // mistake set to null.
        parcel.writeString(mistake);
    }
}
