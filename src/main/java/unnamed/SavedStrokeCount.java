/*
 * Carries one stroke key's right and wrong counts through a parcel. writeToParcel writes correct,
 * then key, then wrong, and CREATOR reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The StrokeStats of one stroke key as they are kept in a saved round. */
public final class SavedStrokeCount implements Parcelable {
    public static final Parcelable.Creator<SavedStrokeCount> CREATOR = new Parcelable.Creator<SavedStrokeCount>() {
        @Override
        public SavedStrokeCount createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first int read becomes correct and
            // the last becomes wrong, matching both the constructor and writeToParcel.
            return new SavedStrokeCount(parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public SavedStrokeCount[] newArray(int size) {
            return new SavedStrokeCount[size];
        }
    };

    public final int correct;
    public final String key;
    public final int wrong;

    public SavedStrokeCount(int correct, String key, int wrong) {
        this.correct = correct;
        this.key = key;
        this.wrong = wrong;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(correct);
        parcel.writeString(key);
        parcel.writeInt(wrong);
    }
}
