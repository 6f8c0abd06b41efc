/*
 * Holds one integer stroke point that can travel in a Parcel: CREATOR reads x then y, the same
 * order writeToParcel writes them, and equals and hashCode compare by both coordinates.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A point of a stroke as it is kept in a saved round. */
public final class StrokePoint implements Parcelable {
    public static final Parcelable.Creator<StrokePoint> CREATOR = new Parcelable.Creator<StrokePoint>() {
        @Override
        public StrokePoint createFromParcel(Parcel parcel) {
            return new StrokePoint(parcel.readInt(), parcel.readInt());
        }

        @Override
        public StrokePoint[] newArray(int size) {
            return new StrokePoint[size];
        }
    };

    public final int x;
    public final int y;

    public StrokePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StrokePoint && ((StrokePoint) other).x == x && ((StrokePoint) other).y == y;
    }

    @Override
    public int hashCode() {
        // Equal points always hash alike; for example (1, 2) gives 31 * 1 + 2 = 33.
        return 31 * x + y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(x);
        parcel.writeInt(y);
    }
}
