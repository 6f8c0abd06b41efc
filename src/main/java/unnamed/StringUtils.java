package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the screens (search, matching answers, parsing urls and keys). Calls that carry
 * a defaults mask (bit 2: start index not given, bit 4: case rule not given) fall back to the start
 * or end of the text and to case-sensitive matching for the parts the mask leaves out.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            start = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        String s = text.toString();
        int from = Math.max(start, 0);
        if (!ignoreCase) {
            return s.indexOf(other, from);
        }
        for (int i = from; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(CharSequence text, char c, int start, int mask) {
        if ((mask & 2) != 0) {
            start = 0;
        }
        return text.toString().indexOf(c, Math.max(start, 0));
    }

    /** Searches backwards from start, or from the last character when the mask leaves it out. */
    public static int lastIndexOf(CharSequence text, char c, int start, int mask) {
        if ((mask & 2) != 0) {
            start = text.length() - 1;
        }
        return text.toString().lastIndexOf(c, start);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /** The trimmed text, or null for null. */
    public static String normalize(String text) {
        return text == null ? null : trim(text).toString();
    }

    /** The text without the given characters at its end. */
    public static String trimEnd(String text, char... chars) {
        int end = text.length();
        while (end > 0 && new String(chars).indexOf(text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The text with its format placeholders filled from args. */
    public static String format(String text, Object... args) {
        return String.format(text, args);
    }

    public static String replace(String text, String old, String replacement) {
        return replace(text, old, replacement, false);
    }

    public static String replace(String text, String old, String replacement, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.replace(old, replacement);
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int at;
        while (!old.isEmpty() && (at = indexOf(text, old, from, true, 0)) >= 0) {
            sb.append(text, from, at).append(replacement);
            from = at + old.length();
        }
        return sb.append(text.substring(from)).toString();
    }

    public static String substringBefore(String text, String delimiter) {
        int at = text.indexOf(delimiter);
        return at == -1 ? text : text.substring(0, at);
    }

    public static String substringAfter(String text, String delimiter) {
        return substringAfter(text, delimiter, text);
    }

    /** The text after the first delimiter, or missing when the text has none. */
    public static String substringAfter(String text, String delimiter, String missing) {
        int at = text.indexOf(delimiter);
        return at == -1 ? missing : text.substring(at + delimiter.length());
    }

    /** The part after the last separator, or the whole text without one. */
    public static String lastSegment(String text, String separator) {
        int at = text.lastIndexOf(separator);
        return at == -1 ? text : text.substring(at + separator.length());
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** The text without its last character. */
    public static String shortened(String text) {
        return text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    /** Whether the text typed so far (a builder, for one) reads the same as b. */
    public static boolean sameText(CharSequence a, String b) {
        return a == null ? b == null : a.toString().equals(b);
    }

    public static char first(CharSequence text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(0);
    }

    public static char last(CharSequence text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(text.length() - 1);
    }

    /** The text padded with leading zeros to width characters. */
    public static String padStart(int width, String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = text.length(); i < width; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        String[] asStrings = new String[delimiters.length];
        for (int i = 0; i < delimiters.length; i++) {
            asStrings[i] = String.valueOf(delimiters[i]);
        }
        return split(text, asStrings);
    }

    /** Splits at every delimiter, keeping empty parts, as many parts as delimiters plus one. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int from = 0;
        while (true) {
            int best = -1;
            String found = null;
            for (String d : delimiters) {
                int at = d.isEmpty() ? -1 : s.indexOf(d, from);
                if (at >= 0 && (best < 0 || at < best)) {
                    best = at;
                    found = d;
                }
            }
            if (best < 0) {
                parts.add(s.substring(from));
                return parts;
            }
            parts.add(s.substring(from, best));
            from = best + found.length();
        }
    }

    /**
     * The video id of a YouTube link (watch?v=ID, youtu.be/ID, embed/ID or shorts/ID), or the text
     * itself when it is a bare 11-character id; null otherwise.
     */
    public static String extractYoutubeId(String link) {
        if (link == null) {
            return null;
        }
        String text = link.trim();
        if (text.matches("[A-Za-z0-9_-]{11}")) {
            return text;
        }
        Matcher matcher = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/|/shorts/)([A-Za-z0-9_-]{11})").matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }
}
