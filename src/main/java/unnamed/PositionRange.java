/*
 * Holds a mutable position and length together with a fixed kind that decides how the object
 * prints; captureBounds refills position and length from a list item's left and top edges.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class PositionRange {
    /**
     * EMPTY has kind 0, so its toString gives the formatted position and length text.
     */
    public static final PositionRange EMPTY = new PositionRange(0, 0, 0);
    public final int kind;
    public int position;
    public int length;
    /** The first and last position of a stored range (CursorReaders.readPositionRange). */
    public int start;
    public int end;

    /**
     * Fixes kind 4 and position 2, and stores the count in length.
     */
    public PositionRange(int count) {
        this.kind = 4;
        this.position = 2;
        this.length = count;
    }

    public PositionRange(int kind, byte marker) {
        this.kind = kind;
    }

    public PositionRange(int pos, int length, int kind) {
        this.kind = kind;
        this.position = pos;
        this.length = length;
    }

    public void captureBounds(RecyclerView.ViewHolder holder) {
        View itemView = holder.itemView;
        this.position = itemView.getLeft();
        this.length = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    @Override
    public String toString() {
        // Only kind 0 gets the formatted text: new PositionRange(3, 5, 0) builds
        // "PositionRange[position = 3, length = " and hands 5 and "]" to appendAndFinish.
        switch (this.kind) {
            case 0:
                {
                    StringBuilder builder = new StringBuilder(PositionRange.class.getSimpleName()).append("[position = ")
                            .append(this.position).append(", length = ");
                    return StringBuilders.appendAndFinish(this.length, "]", builder);
                }
            default:
                return super.toString();
        }
    }
}
