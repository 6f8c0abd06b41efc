/*
 * Wraps a list of items as a parcelable; writeToParcel puts the list in field 1, and the value
 * beginHeader returns is passed to endHeader after the list is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcelable extends BaseParcelable {
   public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ParcelCreator2(27);
   public final List items;

   public ItemListParcelable(ArrayList items) {
      this.items = items;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeList(parcel, 1, this.items);
      ParcelWriter.endHeader(parcel, header);
   }
}
