package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A fragment manager's saved state: active and added fragments, the back stack, its index, the
 * primary fragment, saved back stacks by name, and launches waiting for a result.
 */
public final class ListRecord implements Parcelable {
    public static final Parcelable.Creator<ListRecord> CREATOR = new ParcelCreator(22);

    public ArrayList<String> tags;
    public ArrayList<String> labels;
    public FragmentStateParcel[] fragmentStates;
    public int count;
    public String title;
    public ArrayList<String> titleList = new ArrayList<>();
    public ArrayList<ItemEntry> itemEntries = new ArrayList<>();
    public ArrayList<NamedCount> rangeRecords;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(tags);
        out.writeStringList(labels);
        out.writeTypedArray(fragmentStates, flags);
        out.writeInt(count);
        out.writeString(title);
        out.writeStringList(titleList);
        out.writeTypedList(itemEntries);
        out.writeTypedList(rangeRecords);
    }
}
