/*
 * Builds a "transform=" string by handing the generator list's iterator to an OutputPrefix set up
 * with 3 and "+". An empty list returns null instead of a string.
 */
package unnamed;

import java.util.ListIterator;
import java.util.regex.Pattern;

public abstract class TransformFormatter {
    public static final Pattern PATTERN = Pattern.compile("(\\w+).*");

    public static String format(RegularImmutableList generators) {
        if (generators.isEmpty()) {
            return null;
        }
        OutputPrefix visitor = new OutputPrefix(3, "+");
        ListIterator it = generators.listIterator(0);
        StringBuilder sb = new StringBuilder();
        visitor.append(sb, it);
        return "transform=".concat(sb.toString());
    }
}
