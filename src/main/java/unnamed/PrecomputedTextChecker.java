/*
 * A TextMatcher that accepts a character sequence only when it is an android.text.PrecomputedText
 * instance, so null is rejected.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends TextMatcher {
    public PrecomputedTextChecker(int i) {
        super(i);
    }

    @Override
    public final boolean matches(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
