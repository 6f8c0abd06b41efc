/*
 * A Parcelable holding a version code and a replaceable list of vocabulary versions. writeToParcel
 * writes them as fields 1 and 2 inside an object header, and parcels are read back through
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class VocabularyVersions extends BaseParcelable {
    public static final Parcelable.Creator<VocabularyVersions> CREATOR = new AccountRequestCreator(28);
    public final int versionCode;
    public List vocabularyVersions;

    public VocabularyVersions(int i, List list) {
        this.versionCode = i;
        this.vocabularyVersions = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader once every
        // field is written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeList(parcel, 2, this.vocabularyVersions);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
