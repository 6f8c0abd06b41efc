/*
 * Holds the inputs that decide how text is measured and laid out: a paint, a text direction, a
 * break strategy and a hyphenation frequency. They come from a PrecomputedText.Params or are given
 * directly. Equality compares the two ints first. It then compares the paint's size, scale, skew,
 * letter spacing, font feature settings, flags, locales and typeface, and the text direction last.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    /**
     * The paint is stored as given, not copied, so later changes to the paint change equals,
     * hashCode and toString of this object.
     */
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Copies the paint, direction, break strategy and hyphenation frequency out of the platform
     * params.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        TextPaint textPaint = params.getTextPaint();
        TextDirectionHeuristic tdh = params.getTextDirection();
        this.paint = textPaint;
        this.textDirection = tdh;
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * On every API level, the fields are set from the arguments as passed.
     */
    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
        if(Build.VERSION.SDK_INT >= 29) {
            (new PrecomputedText.Params.Builder(paint))
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDir)
                    .build();
        }

        this.paint = paint;
        this.textDirection = textDir;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (other instanceof TextLayoutParams) {
            TextLayoutParams l = ((TextLayoutParams)other);
            TextPaint paint = l.paint;

            // The cheap int comparisons run before any paint getter is called.
            if (this.breakStrategy == l.breakStrategy && this.hyphenationFrequency == l.hyphenationFrequency) {
                TextPaint inputPaint = this.paint;

                if (inputPaint.getTextSize() == paint.getTextSize() &&
                        inputPaint.getTextScaleX() == paint.getTextScaleX() &&
                        inputPaint.getTextSkewX() == paint.getTextSkewX() &&
                        inputPaint.getLetterSpacing() == paint.getLetterSpacing() &&
                        TextUtils.equals(inputPaint.getFontFeatureSettings(), paint.getFontFeatureSettings()) &&
                        inputPaint.getFlags() == paint.getFlags()) {
                    // Locales are compared as LocaleList values, and the typeface with equals,
                    // where two null typefaces count as equal.
                    boolean b = inputPaint.getTextLocales().equals(paint.getTextLocales());

                    if (b && ((inputPaint.getTypeface() == null) ?
                            (paint.getTypeface() == null) : (inputPaint.getTypeface().equals(paint.getTypeface())))) {
                        // The text direction must be the same object; distinct but equivalent
                        // heuristics are unequal.
                        if (this.textDirection == l.textDirection) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
        return false;
    }

    public final int hashCode() {
        TextPaint paint = this.paint;
        // Objects.hash boxes eleven values into one array and hashes it: the paint properties,
        // locales, typeface, elegant-text-height flag, direction and the two ints.
        Object[] property_array = new Object[]{paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency};
        return Objects.hash(property_array);
    }

    public final String toString() {
        TextPaint paint = this.paint;
        StringBuilder builder = new StringBuilder();
        // Renders the paint properties, including elegant text height and font variation settings,
        // then the direction and the two ints. The output is comma-separated name=value pairs in
        // braces, as in {textSize=14.0, textScaleX=1.0, ...}.
        builder.append("{");

        builder.append("textSize=" + paint.getTextSize());
        builder.append(", textScaleX=" + paint.getTextScaleX());
        builder.append(", textSkewX=" + paint.getTextSkewX());
        builder.append(", letterSpacing=" + paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        builder.append(", textLocale=" + paint.getTextLocales());
        builder.append(", typeface=" + paint.getTypeface());
        builder.append(", variationSettings=" + paint.getFontVariationSettings());
        builder.append(", textDir=" + textDirection);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");

        String r = builder.toString();
        return r;
    }
}
