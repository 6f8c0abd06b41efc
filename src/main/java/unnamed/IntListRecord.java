/*
 * Holds a fixed set of saved numbers and id lists and writes them to a Parcel field by field.
 * CREATOR is the ParcelCreator built with 17, and whatever reads the record back must take the
 * fields in exactly the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A saved record of eleven numbers, a time, a number, a ratio, nine lists of ids and a flag, in parcel order. */
public final class IntListRecord implements Parcelable {
    public static final Parcelable.Creator<IntListRecord> CREATOR = new ParcelCreator(17);

    public final int value0;
    public final int value1;
    public final int value2;
    public final int value3;
    public final int value4;
    public final int value5;
    public final int value6;
    public final int value7;
    public final int value8;
    public final int value9;
    public final int value10;
    public final long longValue;
    public final int value11;
    public final float floatValue;
    public final ArrayList<Integer> list0;
    public final ArrayList<Integer> list1;
    public final ArrayList<Integer> list2;
    public final ArrayList<Integer> list3;
    public final ArrayList<Integer> list4;
    public final ArrayList<Integer> list5;
    public final ArrayList<Integer> list6;
    public final ArrayList<Integer> list7;
    public final ArrayList<Integer> list8;
    public final boolean flag;

    /**
     * The lists are stored as given, not copied, so later changes to a caller's list show in the
     * record and in what it writes.
     */
    public IntListRecord(int value0, int value1, int value2, int value3,
            int value4, int value5, int value6, int value7,
            int value8, int value9, int value10, long longValue,
            int value11, float floatValue, ArrayList<Integer> list0, ArrayList<Integer> list1,
            ArrayList<Integer> list2, ArrayList<Integer> list3, ArrayList<Integer> list4, ArrayList<Integer> list5,
            ArrayList<Integer> list6, ArrayList<Integer> list7, ArrayList<Integer> list8, boolean flag) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.longValue = longValue;
        this.value11 = value11;
        this.floatValue = floatValue;
        this.list0 = list0;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.list6 = list6;
        this.list7 = list7;
        this.list8 = list8;
        this.flag = flag;
    }

    /** A list is written as its size, then each id. */
    private static void writeIntList(Parcel out, ArrayList<Integer> list) {
        // The size goes first so a reader knows how many ints follow; an empty list writes just 0,
        // and a null list throws here.
        out.writeInt(list.size());
        for (Integer id : list) {
            // Each Integer is unboxed, so a null id in a list throws.
            out.writeInt(id);
        }
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Order matters: eleven ints, the long, one int, the float, the nine lists, then the flag;
        // reading any field out of turn shifts every field after it.
        out.writeInt(value0);
        out.writeInt(value1);
        out.writeInt(value2);
        out.writeInt(value3);
        out.writeInt(value4);
        out.writeInt(value5);
        out.writeInt(value6);
        out.writeInt(value7);
        out.writeInt(value8);
        out.writeInt(value9);
        out.writeInt(value10);
        out.writeLong(longValue);
        out.writeInt(value11);
        out.writeFloat(floatValue);
        writeIntList(out, list0);
        writeIntList(out, list1);
        writeIntList(out, list2);
        writeIntList(out, list3);
        writeIntList(out, list4);
        writeIntList(out, list5);
        writeIntList(out, list6);
        writeIntList(out, list7);
        writeIntList(out, list8);
        // The flag goes as an int, 1 for true and 0 for false.
        out.writeInt(flag ? 1 : 0);
    }
}
