package unnamed;

import android.graphics.Typeface;

/**
 * Is handed a font once it has been loaded.
 */
public interface TypefaceHolder {
    void setTypeface(Typeface typeface);
}
