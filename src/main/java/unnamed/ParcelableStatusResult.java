/*
 * Parcelable result holding a sequence number, a result code and an optional Intent. Its status is
 * derived from the result code.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ParcelableStatusResult extends BaseParcelable implements StatusResult {
   public static final Parcelable.Creator<ParcelableStatusResult> CREATOR = new AccountRequestCreator(29);
   public final int sequence;
   public final int resultCode;
   public final Intent data;

   public ParcelableStatusResult(int sequence, int resultCode, Intent data) {
      this.sequence = sequence;
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final Status getStatus() {
      // Only result code 0 maps to Status.p; every other code maps to Status.t.
      return this.resultCode == 0 ? Status.p : Status.t;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The three fields are written under ids 1 to 3 inside one variable-data block. The header
      // position returned here is passed back to finishVariableData to close the block.
      int header = ParcelWriter.beginVariableData(dest, 20293);
      ParcelWriter.writeInt(dest, 1, this.sequence);
      ParcelWriter.writeInt(dest, 2, this.resultCode);
      // flags are forwarded, so the Intent is written with the caller's parcel flags.
      ParcelWriter.writeParcelable(dest, 3, this.data, flags);
      ParcelWriter.finishVariableData(dest, header);
   }
}
