/*
 * Packs one stroke writing round into a Parcel so it can be stored in a Bundle under KEY and
 * rebuilt later. writeToParcel and CREATOR must walk the fields in the same order: three ints,
 * then the entry count followed by each StoredStrokeEntry, then a 0/1 marker with the optional
 * SavedWritingSnapshot, then the labels, flags, state name and index. fromBundle reads the round
 * back and turns a missing or unreadable value into null. getState maps the saved name back onto a
 * WritingState.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A round of the stroke writing game as onSaveInstanceState keeps it under "strokeWritingRoundState". */
public final class StrokeWritingRoundState implements Parcelable {
    public static final String KEY = "strokeWritingRoundState";

    public static final Parcelable.Creator<StrokeWritingRoundState> CREATOR =
            new Parcelable.Creator<StrokeWritingRoundState>() {
                @Override
                public StrokeWritingRoundState createFromParcel(Parcel parcel) {
                    int contentId = parcel.readInt();
                    int wordIndex = parcel.readInt();
                    int focusIndex = parcel.readInt();
                    // The count written by writeToParcel tells how many StoredStrokeEntry records
                    // follow, and each one is read by that class's own CREATOR.
                    int count = parcel.readInt();
                    ArrayList entries = new ArrayList(count);
                    for (int i = 0; i < count; i++) {
                        entries.add(StoredStrokeEntry.CREATOR.createFromParcel(parcel));
                    }
                    // A 1 marker means a snapshot follows; 0 means none was written, so null is
                    // restored.
                    SavedWritingSnapshot snapshot =
                            parcel.readInt() != 0 ? SavedWritingSnapshot.CREATOR.createFromParcel(parcel) : null;
                    // Java evaluates constructor arguments left to right, so these reads run in
                    // exactly the order writeToParcel wrote the trailing fields, with booleans
                    // coming back from 0/1 ints.
                    return new StrokeWritingRoundState(contentId, wordIndex, focusIndex, entries, snapshot,
                            parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                            parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                            parcel.readInt() != 0);
                }

                @Override
                public StrokeWritingRoundState[] newArray(int size) {
                    return new StrokeWritingRoundState[size];
                }
            };

    public final int contentId;
    public final int wordIndex;
    public final int focusIndex;
    public final ArrayList strokeEntries;
    public final SavedWritingSnapshot writingState;
    public final String pendingLabel;
    public final boolean pendingFlag;
    public final String stateName;
    public final String lastStateKey;
    public final boolean strokeHelpPending;
    public final int demonstrationIndex;
    public final boolean nextDisabled;
    public final boolean demonstrating;
    public final boolean strokeHelp;

    public StrokeWritingRoundState(int contentId, int wordIndex, int focusIndex, ArrayList strokeEntries,
            SavedWritingSnapshot writingState, String pendingLabel, boolean pendingFlag, String stateName,
            String lastStateKey, boolean strokeHelpPending, int demonstrationIndex, boolean nextDisabled,
            boolean demonstrating, boolean strokeHelp) {
        this.contentId = contentId;
        this.wordIndex = wordIndex;
        this.focusIndex = focusIndex;
        this.strokeEntries = strokeEntries;
        this.writingState = writingState;
        this.pendingLabel = pendingLabel;
        this.pendingFlag = pendingFlag;
        this.stateName = stateName;
        this.lastStateKey = lastStateKey;
        this.strokeHelpPending = strokeHelpPending;
        this.demonstrationIndex = demonstrationIndex;
        this.nextDisabled = nextDisabled;
        this.demonstrating = demonstrating;
        this.strokeHelp = strokeHelp;
    }

    /** The saved round in bundle, or null when there is none or it can't be read. */
    public static StrokeWritingRoundState fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // Without this class loader, unparceling this class from a restored Bundle can fail.
        bundle.setClassLoader(StrokeWritingRoundState.class.getClassLoader());
        try {
            Parcelable stored = bundle.getParcelable(KEY);
            return stored instanceof StrokeWritingRoundState ? (StrokeWritingRoundState) stored : null;
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    /** The saved phase, or null when its name is no longer known. */
    public WritingState getState() {
        // Matching by name rather than by ordinal means a null or unknown stateName matches
        // nothing, so the method falls through to null.
        for (WritingState state : WritingState.values()) {
            if (state.name().equals(stateName)) {
                return state;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(contentId);
        parcel.writeInt(wordIndex);
        parcel.writeInt(focusIndex);
        parcel.writeInt(strokeEntries.size());
        // Each entry must be a StoredStrokeEntry, or the cast throws.
        for (Object entry : strokeEntries) {
            ((StoredStrokeEntry) entry).writeToParcel(parcel, flags);
        }
        if (writingState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            writingState.writeToParcel(parcel, flags);
        }
        // Strings go through writeString, so a null pendingLabel, stateName or lastStateKey comes
        // back as null.
        parcel.writeString(pendingLabel);
        parcel.writeInt(pendingFlag ? 1 : 0);
        parcel.writeString(stateName);
        parcel.writeString(lastStateKey);
        parcel.writeInt(strokeHelpPending ? 1 : 0);
        parcel.writeInt(demonstrationIndex);
        parcel.writeInt(nextDisabled ? 1 : 0);
        parcel.writeInt(demonstrating ? 1 : 0);
        parcel.writeInt(strokeHelp ? 1 : 0);
    }
}
