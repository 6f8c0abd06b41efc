package unnamed;

import java.util.Comparator;

/**
 * Orders entitlement snapshots by next first and, where next finds two equal, by its own key: kind 8
 * the source (Google Play before the app's account), kind 9 the later expiry first, kind 10 the
 * later evaluation (higher generation) first.
 */
public final class ComparatorChain implements Comparator {
    public final int kind;
    public final Comparator next;

    public ComparatorChain(int kind, Comparator next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public int compare(Object objA, Object objB) {
        int result = next.compare(objA, objB);
        if (result != 0) {
            return result;
        }
        EntitlementSnapshot a = (EntitlementSnapshot) objA;
        EntitlementSnapshot b = (EntitlementSnapshot) objB;
        switch (kind) {
            case 8:
                return a.product.source.compareTo(b.product.source);
            case 9:
                return Long.compare(b.expiryTimestampMs, a.expiryTimestampMs);
            default:
                return Long.compare(b.generation, a.generation);
        }
    }
}
