/*
 * Immutable pair of a title resource id and a list of items, with value equality, hashing and a
 * readable text form over both fields.
 */
package unnamed;

import java.util.List;

public final class WhatsNewRelease {
    public final int titleRes;
    public final List items;

    public WhatsNewRelease(int titleRes, List items) {
        this.titleRes = titleRes;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WhatsNewRelease) {
            return (this.titleRes == ((WhatsNewRelease)other).titleRes) && this.items.equals(((WhatsNewRelease)other).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * titleRes + items.hashCode(). Example: titleRes 2 with an empty list gives
        // 62 + 1 = 63.
        return this.items.hashCode() + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        return "WhatsNewRelease(titleRes=" + this.titleRes + ", items=" + this.items + ")";
    }
}
