/*
 * Rebuilds a stroke game's saved state from a parcel, choosing what to read by the kind given at
 * construction. A drawn stroke is read by its own class. Any other kind reads the stroke-count
 * round field by field, with each optional value and list preceded by an int that tells how much
 * follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The parcel creator of the stroke games' saved states, chosen by kind: 12 the stroke-count
 * round (ParcelableKeyset), 22 a drawn stroke (StrokeWritingStrokeDataState). Each reads the
 * fields in the order the class's writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Only 22 is tested here, so every other kind, not just 12, falls through to the keyset
        // read below.
        if (kind == 22) {
            return StrokeWritingStrokeDataState.readFrom(in);
        }
        int wordId = in.readInt();
        int position = in.readInt();
        int strokeIndex = in.readInt();
        // The int before the hint is a presence flag: nonzero means a hint follows, and zero means
        // null with nothing more read for it.
        SavedHint hint = in.readInt() != 0 ? SavedHint.CREATOR.createFromParcel(in) : null;
        int drawnCount = in.readInt();
        // A count of 0 yields an empty list; a count of 2 reads two drawn strokes back to back.
        ArrayList drawnStrokes = new ArrayList(drawnCount);
        for (int i = 0; i < drawnCount; i++) {
            drawnStrokes.add(SavedDrawnStroke.CREATOR.createFromParcel(in));
        }
        int countCount = in.readInt();
        ArrayList strokeCounts = new ArrayList(countCount);
        for (int i = 0; i < countCount; i++) {
            strokeCounts.add(SavedStrokeCount.CREATOR.createFromParcel(in));
        }
        String stateName = in.readString();
        boolean hintShown = in.readInt() != 0;
        boolean hasMessage = in.readInt() != 0;
        return new ParcelableKeyset(wordId, position, strokeIndex, hint, drawnStrokes, strokeCounts, stateName,
                hintShown, hasMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        // Picks the array type by the same kind 22 test that createFromParcel uses.
        return kind == 22 ? new StrokeWritingStrokeDataState[size] : new ParcelableKeyset[size];
    }
}
