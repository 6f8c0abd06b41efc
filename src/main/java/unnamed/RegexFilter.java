/*
 * Compiles a regular expression once and removes every match from a given text; toString returns
 * the pattern's source.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexFilter implements Serializable {
    public final Pattern pattern;
    /** The same compiled pattern, under the name the feedback mail's matcher reads. */
    public final Pattern nativePattern;

    /**
     * An invalid expression fails here with PatternSyntaxException, not at first use.
     */
    public RegexFilter(String str) {
        Pattern compile = Pattern.compile(str);
        this.pattern = compile;
        this.nativePattern = compile;
    }

    public final String removeMatches(String text) {
        // The empty replacement deletes each match: the pattern \d+ turns "a1b22" into "ab".
        String replaceAll = this.pattern.matcher(text).replaceAll("");
        return replaceAll;
    }

    @Override
    public final String toString() {
        String regexFilter = this.pattern.toString();
        return regexFilter;
    }
}
