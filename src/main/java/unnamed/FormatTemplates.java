/*
 * Holds three shared immutable string lists of sizes two, four and five, built once when the class
 * is initialized.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class FormatTemplates {
    public static final ImmutableList pairTemplate;
    public static final ImmutableList quadTemplate;
    public static final ImmutableList quintTemplate;

    static {
        pairTemplate = ImmutableList.of("", "");
        quadTemplate = ImmutableList.of("", "", "", "");
        quintTemplate = ImmutableList.of("", "", "", "", "");
    }
}
