package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' API feature: a named capability with a version, as a framed
 * parcelable (fields 1 name, 2 old version, 3 version, 4 fully rolled out).
 */
public final class RequestOption implements Parcelable {
    public static final Parcelable.Creator<RequestOption> CREATOR = new Parcelable.Creator<RequestOption>() {
        @Override
        public RequestOption createFromParcel(Parcel in) {
            int end = ParcelReader.readHeader(in);
            String name = null;
            int oldVersion = 0;
            long version = -1L;
            boolean rolledOut = false;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1:
                        name = ParcelReader.createString(in, header);
                        break;
                    case 2:
                        ParcelReader.readSize(in, header);
                        oldVersion = in.readInt();
                        break;
                    case 3:
                        ParcelReader.readSize(in, header);
                        version = in.readLong();
                        break;
                    case 4:
                        rolledOut = ParcelReader.readBoolean(in, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(in, header);
                }
            }
            ParcelReader.finishHeader(in, end);
            return new RequestOption(oldVersion, version, name, rolledOut);
        }

        @Override
        public RequestOption[] newArray(int size) {
            return new RequestOption[size];
        }
    };

    public final int oldVersion;
    public final long version;
    public final String name;
    public final boolean fullyRolledOut;

    public RequestOption(int oldVersion, long version, String name, boolean fullyRolledOut) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
        this.fullyRolledOut = fullyRolledOut;
    }

    /** The version, or the old-style one when no version is set. */
    public final long getVersion() {
        return version == -1L ? oldVersion : version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, oldVersion);
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.writeBoolean(parcel, 4, fullyRolledOut);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + getVersion() + "}";
    }
}
