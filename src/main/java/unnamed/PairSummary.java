/*
 * Pairs an OwnerInfo with a one-line text summary of a set of LibraryVersion entries; the summary
 * is computed once, in the constructor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class PairSummary
{
    public final OwnerInfo ownerInfo;
    public final String summary;
    
    public PairSummary(final Set set, final OwnerInfo ownerInfo) {
        super();
        this.summary = formatPairs(set);
        this.ownerInfo = ownerInfo;
    }
    
    /**
     * Joins the entries as name/version, separated by single spaces, in the set's iteration order,
     * so entries a 1.0 and b 2 give "a/1.0 b/2". An empty set gives "", and an element that is not
     * a LibraryVersion throws ClassCastException.
     */
    public static String formatPairs(final Set set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
