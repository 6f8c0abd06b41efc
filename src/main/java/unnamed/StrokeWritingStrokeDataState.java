/*
 * A Parcelable value for one stroke, made of an optional start point, an optional end point and a
 * list of points. writeToParcel and readFrom share one layout: a 0 or 1 presence int before each
 * optional point, then the point count and each point. A change to that layout has to be made in
 * both methods. equals and hashCode use all three fields, with two null points counting as equal.
 * toProgressRange converts the stroke into Point2 values in a ProgressRange.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StrokeWritingStrokeDataState implements Parcelable {
    public static final Parcelable.Creator<StrokeWritingStrokeDataState> CREATOR = new IndexedCreator(22);

    public final StrokePoint startPoint;
    public final StrokePoint endPoint;
    public final ArrayList points;

    @Override
    public String toString() {
        // Lists the three fields in declaration order.
        return "StrokeWritingStrokeDataState(startPoint=" + startPoint + ", endPoint=" + endPoint + ", points=" + points + ')';
    }

    @Override
    public int hashCode() {
        StrokePoint start = this.startPoint;
        // The hash is 31 * (31 * h(start) + h(end)) + h(points), with 0 standing in for a null
        // point. A stroke with no start or end point therefore hashes to its points list's hash.
        return (31 * (31 * (start == null ? 0 : start.hashCode()) +
                (this.endPoint == null ? 0 : this.endPoint.hashCode())) +
                this.points.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StrokeWritingStrokeDataState)) {
            return false;
        } else {
            StrokeWritingStrokeDataState that = (StrokeWritingStrokeDataState) other;
            // Both points are compared with a null-aware equality, so null matches only null.
            if (!AppUtils5.equalsNullable(this.startPoint, that.startPoint)) {
                return false;
            } else if (!AppUtils5.equalsNullable(this.endPoint, that.endPoint)) {
                return false;
            } else if (!this.points.equals(that.points)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        StrokePoint startPoint = this.startPoint;
        // The 0 or 1 marker tells readFrom whether point data follows; without it, a null point
        // would shift every later read.
        if (startPoint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            startPoint.writeToParcel(parcel, flags);
        }

        StrokePoint endPoint = this.endPoint;
        if (endPoint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            endPoint.writeToParcel(parcel, flags);
        }

        ArrayList points = this.points;
        // The count is written before the points so that readFrom knows how many to read.
        parcel.writeInt(points.size());

        for (Object element : points) {
            ((StrokePoint) element).writeToParcel(parcel, flags);
        }

    }

    public StrokeWritingStrokeDataState(StrokePoint startPoint, StrokePoint endPoint,
                                        ArrayList points) {
        super();
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.points = points;
    }

    /** Reads a stroke in the form writeToParcel wrote it. */
    public static StrokeWritingStrokeDataState readFrom(Parcel parcel) {
        // Any nonzero marker counts as present, which matches the 1 written for a present point.
        StrokePoint start = parcel.readInt() != 0 ? StrokePoint.CREATOR.createFromParcel(parcel) : null;
        StrokePoint end = parcel.readInt() != 0 ? StrokePoint.CREATOR.createFromParcel(parcel) : null;
        int count = parcel.readInt();
        // The count sizes the list up front, and a negative count from a corrupt parcel makes the
        // ArrayList constructor throw IllegalArgumentException.
        ArrayList points = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            points.add(StrokePoint.CREATOR.createFromParcel(parcel));
        }
        return new StrokeWritingStrokeDataState(start, end, points);
    }

    /** The stroke as the games draw it: start, points and end. */
    public final ProgressRange toProgressRange() {
        // Only the x and y of each point are copied into Point2, and list order is kept.
        ArrayList middle = new ArrayList(points.size());
        for (Object element : points) {
            StrokePoint point = (StrokePoint) element;
            middle.add(new Point2(point.x, point.y));
        }
        // A missing start or end point stays null in the range, while the middle list is always
        // non-null.
        return new ProgressRange(startPoint != null ? new Point2(startPoint.x, startPoint.y) : null,
                endPoint != null ? new Point2(endPoint.x, endPoint.y) : null, middle);
    }
}
