package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableKeyset implements Parcelable {
    public static final Parcelable.Creator<ParcelableKeyset> CREATOR = new IndexedCreator(12);
    public final boolean enabled;
    public final boolean hidden;
    public final ArrayList keys;
    public final int keyId;
    public final int maxVersion;
    public final int minVersion;
    public final String name;
    public final KeyData primaryKey;
    public final ArrayList sources;

    public ParcelableKeyset(int id, int minVersion, int maxVersion, KeyData primaryKey, ArrayList keys, ArrayList sources, String name, boolean enabled, boolean hidden) {
        this.keyId = id;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.primaryKey = primaryKey;
        this.keys = keys;
        this.sources = sources;
        this.name = name;
        this.enabled = enabled;
        this.hidden = hidden;
    }

    public final EntryKind findMatchingEnum() {
        EnumEntryList entries = EntryKind.entries;
        entries.getClass();
        IndexedIterator iterator = new IndexedIterator(0, entries);

        while (iterator.hasNext()) {
            Object element = iterator.next();

            if (AppUtils5.equalsNullable(((EntryKind) element).name(), this.name)) {
                return (EntryKind) element;
            }
        }

        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.keyId);
        parcel.writeInt(this.minVersion);
        parcel.writeInt(this.maxVersion);
        KeyData primaryKey = this.primaryKey;
        if (primaryKey == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            primaryKey.writeToParcel(parcel, flags);
        }
        ArrayList keys = this.keys;
        parcel.writeInt(keys.size());

        for (Object element : keys) {
            ((KeyItem) element).writeToParcel(parcel, flags);
        }

        ArrayList sources = this.sources;
        parcel.writeInt(sources.size());

        for (Object element : sources) {
            ((KeySource) element).writeToParcel(parcel, flags);
        }

        parcel.writeString(this.name);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.hidden ? 1 : 0);
    }

}
