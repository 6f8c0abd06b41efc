/*
 * A Parcelable snapshot holding a word id, a position, a stroke index, an optional hint, lists of
 * drawn strokes and stroke counts, a state name and two flags. writeToParcel writes the fields in
 * constructor order, and anything reading the parcel must consume them in exactly that order.
 * getState turns the stored name back into a StrokeCountState constant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableKeyset implements Parcelable {
    public static final Parcelable.Creator<ParcelableKeyset> CREATOR = new IndexedCreator(12);
    public final boolean hintShown;
    public final boolean hasMessage;
    public final ArrayList drawnStrokes;
    public final int wordId;
    public final int strokeIndex;
    public final int position;
    public final String stateName;
    public final SavedHint hint;
    public final ArrayList strokeCounts;

    public ParcelableKeyset(int id, int position, int strokeIndex, SavedHint hint, ArrayList drawnStrokes, ArrayList strokeCounts, String stateName, boolean hintShown, boolean hasMessage) {
        this.wordId = id;
        this.position = position;
        this.strokeIndex = strokeIndex;
        this.hint = hint;
        this.drawnStrokes = drawnStrokes;
        this.strokeCounts = strokeCounts;
        this.stateName = stateName;
        this.hintShown = hintShown;
        this.hasMessage = hasMessage;
    }

    /**
     * Compares stateName with each StrokeCountState constant's name and returns the first match,
     * or null when no name matches.
     */
    public final StrokeCountState getState() {
        for (Object element : StrokeCountState.values()) {

            if (AppUtils5.equalsNullable(((StrokeCountState) element).name(), this.stateName)) {
                return (StrokeCountState) element;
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
        parcel.writeInt(this.wordId);
        parcel.writeInt(this.position);
        parcel.writeInt(this.strokeIndex);
        SavedHint hint = this.hint;
        // A 0 or 1 marker precedes the hint so a reader knows whether hint data follows.
        if (hint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            hint.writeToParcel(parcel, flags);
        }
        ArrayList drawnStrokes = this.drawnStrokes;
        // Each list is written as its size followed by its elements, which lets a reader know how
        // many elements to read; elements must be SavedDrawnStroke here and SavedStrokeCount
        // below, or the casts fail.
        parcel.writeInt(drawnStrokes.size());

        for (Object element : drawnStrokes) {
            ((SavedDrawnStroke) element).writeToParcel(parcel, flags);
        }

        ArrayList strokeCounts = this.strokeCounts;
        parcel.writeInt(strokeCounts.size());

        for (Object element : strokeCounts) {
            ((SavedStrokeCount) element).writeToParcel(parcel, flags);
        }

        // Parcel.writeString accepts null, so a missing state name is written too.
        parcel.writeString(this.stateName);
        // The booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.hintShown ? 1 : 0);
        parcel.writeInt(this.hasMessage ? 1 : 0);
    }

}
