/*
 * Carries three ints and a boolean across a Parcel in a field-tagged layout. writeToParcel opens a
 * header, writes each value under its field number, 1 to 4, and closes the header. CREATOR reads
 * the header's end position and loops over tagged fields until it reaches that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of a response: three numbers and a flag, fields 1 to 4. */
public final class ResponseEntry extends BaseParcelable {
    public static final Parcelable.Creator<ResponseEntry> CREATOR = new Parcelable.Creator<ResponseEntry>() {
        @Override
        public ResponseEntry createFromParcel(Parcel in) {
            int end = ParcelReader.readHeader(in);
            int first = 0;
            int second = 0;
            int third = 0;
            boolean enabled = false;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                // The low 16 bits of each field header are the field number. Numbers other than 1
                // to 4 are skipped, so a parcel with extra fields still reads, and a field that is
                // missing keeps its 0 or false.
                switch ((char) header) {
                    case 1:
                        first = ParcelReader.readInt(in, header);
                        break;
                    case 2:
                        second = ParcelReader.readInt(in, header);
                        break;
                    case 3:
                        third = ParcelReader.readInt(in, header);
                        break;
                    case 4:
                        enabled = ParcelReader.readBoolean(in, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(in, header);
                        break;
                }
            }
            ParcelReader.finishHeader(in, end);
            return new ResponseEntry(first, second, third, enabled);
        }

        @Override
        public ResponseEntry[] newArray(int size) {
            return new ResponseEntry[size];
        }
    };

    public final int first;
    public final int second;
    public final int third;
    public final boolean enabled;

    public ResponseEntry(int first, int second, int third, boolean enabled) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field numbers written here must match the cases CREATOR reads.
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, this.first);
        ParcelWriter.writeInt(out, 2, this.second);
        ParcelWriter.writeInt(out, 3, this.third);
        ParcelWriter.writeBoolean(out, 4, this.enabled);
        ParcelWriter.finishHeader(out, header);
    }
}
