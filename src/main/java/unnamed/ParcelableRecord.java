/*
 * Parcelable with no payload: writeToParcel begins a header and finishes it at once, writing
 * nothing in between.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends BaseParcelable {

   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new AccountRequestCreator(7);

   @Override
   public void writeToParcel(Parcel parcel, int i) {
      ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
   }
}
