/*
 * Holds the anchor a FlexboxLayoutManager lays out from: an adapter position, its flex line, a
 * pixel coordinate and whether layout runs from the end. reset clears the anchor to unset markers
 * and picks the direction from the manager's p and q fields. assignCoordinate then fills
 * coordinate from the manager's B field, and it reads layoutFromEnd, so its result follows
 * whatever direction the last reset chose.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;

    public boolean valid;

    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * When Y0() is true or t is false, a start-side anchor takes getModeOrientation() directly;
     * otherwise the start side is mirrored as n minus that value. An end-side anchor uses
     * getEndAfterPadding() in both cases.
     */
    public final void assignCoordinate() {
        FlexboxLayoutManager fm = this.layoutManager;
        if (fm.Y0() || !fm.t) {
            this.coordinate = this.layoutFromEnd ? fm.B.getEndAfterPadding() : fm.B.getModeOrientation();
        } else {
            this.coordinate = this.layoutFromEnd ? fm.B.getEndAfterPadding() : fm.n - fm.B.getModeOrientation();
        }
    }

    public final void reset() {
        this.position = -1;
        this.flexLinePosition = -1;
        // Integer.MIN_VALUE marks the coordinate as unassigned, as -1 does for the two positions.
        this.coordinate = Integer.MIN_VALUE;
        this.valid = false;
        this.assignedFromSavedState = false;
        FlexboxLayoutManager fm = this.layoutManager;

        // When q is 0 the direction rests on p: end-side for p == 1 under Y0() and for p == 3
        // otherwise. For any other q, only q == 2 lays out from the end.
        if (fm.Y0()) {
            if (fm.q == 0) {
                this.layoutFromEnd = fm.p == 1;
            } else {
                this.layoutFromEnd = fm.q == 2;
            }
        } else {
            if (fm.q == 0) {
                this.layoutFromEnd = fm.p == 3;
            } else {
                this.layoutFromEnd = fm.q == 2;
            }
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mFlexLinePosition=" + this.flexLinePosition + ", mCoordinate=" + this.coordinate + ", mPerpendicularCoordinate=" + this.perpendicularCoordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + ", mAssignedFromSavedState=" + this.assignedFromSavedState + '}';
    }
}
