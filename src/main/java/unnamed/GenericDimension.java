/*
 * An immutable height and width pair that can be sent through a Parcel, with height written as
 * field 1 and width as field 2 between a header start and finish. Ordering, equality and hashing
 * all use height first, then width.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends BaseParcelable implements Comparable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new ParcelCreator2(17);
    public final int height;
    public final int width;

    /**
     * The first argument becomes height and the second becomes width.
     */
    public GenericDimension(int i, int i2) {
        this.width = i2;
        this.height = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.height);
        ParcelWriter.writeInt(parcel, 2, this.width);
        ParcelWriter.finishHeader(parcel, header);
    }

    @Override
    public final boolean equals(Object value) {
        if (!(value instanceof GenericDimension)) return false;
        GenericDimension other = (GenericDimension) value;
        return this.height >= other.height && this.height <= other.height && this.width >= other.width && this.width <= other.width;
    }

    @Override
    public final int hashCode() {
        // For height 2 and width 3 this gives 2 * 31 + 3 = 65.
        return this.height * 31 + this.width;
    }

    @Override
    public final String toString() {
        // The capacity counts 17 characters for the class-name prefix, 2 for the separator and 1
        // for the closing parenthesis, plus the digits of both numbers.
        StringBuilder builder = new StringBuilder(String.valueOf(this.height).length() + 19 + String.valueOf(this.width).length() + 1);
        builder.append("GenericDimension(").append(this.height).append(", ").append(this.width).append(")");
        return builder.toString();
    }

    @Override
    public final int compareTo(Object value) {
        GenericDimension other = (GenericDimension) value;
        // Comparing (2, 5) with (3, 1) returns -1 because height decides first; width is consulted
        // only when the heights are equal.
        return this.height < other.height ? -1 : this.height > other.height ? 1 : this.width < other.width ? -1 : this.width > other.width ? 1 : 0;
    }
}
