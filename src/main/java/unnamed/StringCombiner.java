/*
 * Declares one operation that builds a string from two input strings.
 */
package unnamed;

public interface StringCombiner {
    String combine(String str1, String str2);
}
