/*
 * Immutable pairing of a merged list of history entries with the index of the current one. The
 * constructor accepts only an empty list with -1, or a non-empty list with an index in [0, size).
 * Any other pair throws IllegalArgumentException, whose message gives the index and the list's
 * index range. equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory() {
        // The default is the only valid state for an empty list.
        this(-1, CollectionsKt.emptyList());
    }

    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // An empty history needs index -1; otherwise the index must lie within the history.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (!mergedHistory.isEmpty()) {
                int size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size) {
                    return;
                }
            }
            String message = Strings.builderOf(currentIndex,
                    "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '",
                    "', bounds = '").append(ArrayUtils2.indices(mergedHistory)).append("'.").toString();
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final int hashCode() {
        // Index times 31 plus the list's hash, so the same entries with a different current index
        // hash differently.
        int result = this.currentIndex * 31;
        return this.mergedHistory.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            return NavigationEventHistory.class != other.getClass() ? false : this.currentIndex == ((NavigationEventHistory) other).currentIndex && Intrinsics.areEqual(this.mergedHistory, ((NavigationEventHistory) other).mergedHistory);
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NavigationEventHistory(currentIndex=");
        builder.append(this.currentIndex);
        builder.append(", mergedHistory=");
        builder.append(this.mergedHistory);
        builder.append(')');
        return builder.toString();
    }
}
