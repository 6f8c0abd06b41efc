package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

/**
 * Holds only static members. paint and fullSpanInfo are shared by every caller.
 */
public abstract class FontVariationHelper {
    public static Paint paint;
    public static final FullSpanInfo fullSpanInfo = new FullSpanInfo(30);

    public static void applyFontVariationSettings(TextView textView, String str) {
        // Clearing first makes the view apply the settings again when they are unchanged.
        if (Objects.equals(textView.getFontVariationSettings(), str)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(str);
    }
}
