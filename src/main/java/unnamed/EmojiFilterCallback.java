/*
 * Holds the text view and the filter weakly, so a pending emoji load does not keep either alive.
 * Once loading finishes, onInitialized reprocesses the field only while the view is attached and
 * the filter is still installed on it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Registered by EmojiInputFilter while emoji data is still loading: once it has loaded, the text
 * already in the field is run through EmojiCompat, keeping the selection.
 */
public final class EmojiFilterCallback extends EmojiCompat.InitCallback {
    public final WeakReference<TextView> textViewRef;
    public final WeakReference<EmojiInputFilter> filterRef;

    public EmojiFilterCallback(TextView textView, EmojiInputFilter filter) {
        this.textViewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView textView = textViewRef.get();
        EmojiInputFilter filter = filterRef.get();
        // Nothing is done if either object was collected, the filter was removed from the view, or
        // the view is detached.
        if (textView == null || filter == null || !hasFilter(textView, filter) || !textView.isAttachedToWindow()) {
            return;
        }
        CharSequence original = textView.getText();
        CharSequence processed = EmojiCompat.get().process(original);
        // When process returns the same instance, nothing needs replacing, so setText and the
        // selection reset are skipped.
        if (original == processed) {
            return;
        }
        // The selection is read before setText replaces the text, then put back on the processed
        // text.
        int start = textView.getSelectionStart();
        int end = textView.getSelectionEnd();
        textView.setText(processed);
        if (processed instanceof Spannable && start >= 0 && end >= 0) {
            android.text.Selection.setSelection((Spannable) processed, start, end);
        }
    }

    private static boolean hasFilter(TextView textView, InputFilter filter) {
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return false;
        }
        for (InputFilter f : filters) {
            if (f == filter) {
                return true;
            }
        }
        return false;
    }
}
