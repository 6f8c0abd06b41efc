/*
 * Is an InputFilter that runs EmojiCompat processing over text typed or set into a TextView. Its
 * behaviour depends on the EmojiCompat load state. Until loading succeeds, the text passes through
 * unchanged and a callback bound to this filter is registered to be told when initialization ends.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter
{
    public final TextView textView;
    public EmojiFilterCallback watcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        TextView textView = this.textView;
        if (textView.isInEditMode())
        {
            return charSequence;
        }
        EmojiCompat emojiManager = EmojiCompat.get();
        // EmojiCompat load states: 1 is succeeded, 2 is failed, and 0 and 3 are loading or not yet
        // started.
        switch (emojiManager.getLoadState()) {
            case 1:

                // Setting the view's own full text into an empty field is passed through
                // unprocessed, and so is a null source.
                if ((dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == textView.getText()) || charSequence == null) {
                    return charSequence;
                } else {
                    // Only the inserted range from start to end is processed, so it is cut out
                    // first.
                    if (start != 0 || end != charSequence.length()) {
                        charSequence = charSequence.subSequence(start, end);
                    }
                    return EmojiCompat.get().process(charSequence, 0, charSequence.length());
                }
            case 2:
                return charSequence;
            case 0:
            case 3:

                emojiManager = EmojiCompat.get();
                EmojiFilterCallback callback = watcher;
                // One callback is created lazily and kept, so repeated calls register that same
                // instance.
                if (callback == null) {
                    callback = new EmojiFilterCallback(textView, this);
                    watcher = callback;
                }
                emojiManager.registerInitCallback(callback);
                break;
        }
        return charSequence;
    }
}
