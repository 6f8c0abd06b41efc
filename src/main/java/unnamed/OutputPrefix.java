package unnamed;

import java.util.Iterator;

/**
 * Joins texts with a separator (kind 3: the list of transforms, joined by "+").
 */
public final class OutputPrefix {
    public final int kind;
    public final String separator;

    public OutputPrefix(int kind, String separator) {
        this.kind = kind;
        this.separator = separator;
    }

    /** Appends the remaining items' texts, with the separator between two of them. */
    public final StringBuilder append(StringBuilder sb, Iterator items) {
        if (items.hasNext()) {
            sb.append(items.next());
            while (items.hasNext()) {
                sb.append(this.separator).append(items.next());
            }
        }
        return sb;
    }
}
