/*
 * Parcelable value holding an int and two shorts, compared and hashed on all three. writeToParcel
 * writes them as fields 1 to 3 between beginObjectHeader and finishObjectHeader, and the CREATOR
 * comes from CreatorFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ShortTriplet extends BaseParcelable {
    public static final Parcelable.Creator<ShortTriplet> CREATOR = new CreatorFactory(26);
    public final int intValue;
    public final short firstShort;
    public final short secondShort;

    public ShortTriplet(int intValue, short firstShort, short secondShort) {
        this.intValue = intValue;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ShortTriplet)) {
            return false;
        }
        ShortTriplet shortTriplet = (ShortTriplet) obj;
        // Matches only other ShortTriplets with the same three values, which keeps it consistent
        // with hashCode below.
        return this.intValue == shortTriplet.intValue && this.firstShort == shortTriplet.firstShort && this.secondShort == shortTriplet.secondShort;
    }

    @Override
    public final int hashCode() {
        // The three values are boxed into one array, so equal triplets always hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.intValue), Short.valueOf(this.firstShort), Short.valueOf(this.secondShort)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header must be passed to finishObjectHeader after every field is written,
        // so any new field belongs between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.intValue);
        // Fields 2 and 3 are written as shorts with their size-prefixed headers
        parcel.writeInt(262146);
        // Each short is widened to an int, so it takes four bytes in the parcel; for example -2 is
        // written as the int -2.
        parcel.writeInt(this.firstShort);
        parcel.writeInt(262147);
        parcel.writeInt(this.secondShort);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
