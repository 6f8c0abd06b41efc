/*
 * Saves a back stack to a Parcel as a string list followed by a typed list, and the Parcel
 * constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A saved back stack: the who keys of its fragments and its transactions. */
public final class ItemEntry implements Parcelable {
    public static final Parcelable.Creator<ItemEntry> CREATOR = new ParcelCreator(4);

    public final ArrayList<String> fragments;
    public final ArrayList<FragmentStateParcel> transactions;

    public ItemEntry(ArrayList<String> fragments, ArrayList<FragmentStateParcel> transactions) {
        this.fragments = fragments;
        this.transactions = transactions;
    }

    public ItemEntry(Parcel in) {
        this.fragments = in.createStringArrayList();
        // Each transaction is rebuilt by FragmentStateParcel.CREATOR, so it must read what
        // FragmentStateParcel writes.
        this.transactions = in.createTypedArrayList(FragmentStateParcel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(fragments);
        out.writeTypedList(transactions);
    }
}
