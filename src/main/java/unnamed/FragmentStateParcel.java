/*
 * Captures a back-stack record's operations and settings in flat int arrays and string lists so
 * they can be written to and rebuilt from a Parcel. The record constructor flattens each op into
 * six ints in opcodes, one tag in names and two state ordinals, so all of these stay parallel by
 * op index. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must change together. CREATOR builds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;

public final class FragmentStateParcel implements Parcelable {
    public static final Parcelable.Creator<FragmentStateParcel> CREATOR = new ParcelCreator(3);

    public FragmentStateParcel(BackStackRecord record) {
        int numOps = record.ops.size();
        // Six ints are stored per op, so a record with 3 ops gives an 18-entry array.
        opcodes = new int[numOps * 6];

        // Only records flagged as on the back stack are accepted; otherwise a failure is logged
        // and the constructor aborts by throwing.
        if (!record.onBackStack) {
            Logger2.logFailure("Not on back stack");
            throw null;
        }

        names = new ArrayList<>(numOps);
        enterStates = new int[numOps];
        exitStates = new int[numOps];

        int index = 0;
        for (int i = 0; i < numOps; i++) {
            BackStackOp op = (BackStackOp) record.ops.get(i);
            // index moves six places per op, so op i fills opcodes[6i] to opcodes[6i+5]; for
            // example, op 2 starts at 12.
            opcodes[index++] = op.command;

            Fragment fragment = op.fragment;
            // A null is added when the op has no fragment, so names keeps one entry per op.
            names.add(fragment != null ? fragment.getTag() : null);
            opcodes[index++] = op.flag ? 1 : 0;
            opcodes[index++] = op.enterAnim;
            opcodes[index++] = op.exitAnim;
            opcodes[index++] = op.popEnterAnim;
            opcodes[index++] = op.popExitAnim;

            // The states are kept as enum ordinals, so reading them back depends on the enum order
            // staying the same.
            enterStates[i] = op.oldState.ordinal();
            exitStates[i] = op.newState.ordinal();
        }

        transition = record.transition;
        name = record.name;
        breadCrumbTitleRes = record.breadCrumbTitleRes;
        breadCrumbShortTitleRes = record.breadCrumbShortTitleRes;
        breadCrumbTitle = record.breadCrumbTitle;
        transitionStyle = record.transitionStyle;
        breadCrumbShortTitle = record.breadCrumbShortTitle;
        sharedElementNames = record.sharedElementNames;
        sharedElementTargets = record.sharedElementTargets;
        reordering = record.reordering;
    }

    /**
     * Any change in the read order shifts every later field, because a Parcel has no field names.
     */
    public FragmentStateParcel(Parcel parcel) {
        opcodes = parcel.createIntArray();
        names = parcel.createStringArrayList();

        enterStates = parcel.createIntArray();
        exitStates = parcel.createIntArray();

        transition = parcel.readInt();
        name = parcel.readString();
        breadCrumbTitleRes = parcel.readInt();
        breadCrumbShortTitleRes = parcel.readInt();
        // CharSequences go through TextUtils so that styled text round-trips with
        // TextUtils.writeToParcel.
        breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        transitionStyle = parcel.readInt();
        breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        sharedElementNames = parcel.createStringArrayList();
        sharedElementTargets = parcel.createStringArrayList();
        // The boolean is stored as an int, and any nonzero value reads as true.
        reordering = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(opcodes);
        dest.writeStringList(names);

        dest.writeIntArray(enterStates);
        dest.writeIntArray(exitStates);

        dest.writeInt(transition);
        dest.writeString(name);
        dest.writeInt(breadCrumbTitleRes);
        dest.writeInt(breadCrumbShortTitleRes);

        TextUtils.writeToParcel(breadCrumbTitle, dest, 0);
        dest.writeInt(transitionStyle);
        TextUtils.writeToParcel(breadCrumbShortTitle, dest, 0);

        dest.writeStringList(sharedElementNames);
        dest.writeStringList(sharedElementTargets);
        dest.writeInt(reordering ? 1 : 0);
    }

    /**
     * For each op, in order: the command, the flag as 1 or 0, enterAnim, exitAnim, popEnterAnim
     * and popExitAnim.
     */
    public final int[] opcodes;
    public final ArrayList names;
    public final int[] enterStates;
    public final int[] exitStates;
    public final int transition;
    public final String name;
    public final int breadCrumbTitleRes;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbTitle;
    public final int transitionStyle;
    public final CharSequence breadCrumbShortTitle;
    public final ArrayList sharedElementNames;
    public final ArrayList sharedElementTargets;
    public final boolean reordering;
}
