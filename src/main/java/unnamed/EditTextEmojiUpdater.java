package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Runs the text already typed into a field through EmojiCompat once emoji loading has finished. */
public final class EditTextEmojiUpdater {
    private EditTextEmojiUpdater() {
    }

    /** loadState 1 is EmojiCompat's LOAD_STATE_SUCCEEDED; the field's cursor stays where it was. */
    public static void processText(EditText editText, int loadState) {
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        EmojiCompat.get().process(text);
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        } else if (start >= 0) {
            Selection.setSelection(text, start);
        } else if (end >= 0) {
            Selection.setSelection(text, end);
        }
    }
}
