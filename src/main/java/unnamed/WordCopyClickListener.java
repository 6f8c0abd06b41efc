/*
 * Copies a word view's label text to the clipboard on click. When alerts are enabled for the view,
 * it also shows a confirmation built from two string resources around the quoted text. Variant 0
 * and every other variant run the same steps, and holder.label must be a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

public final class WordCopyClickListener implements View.OnClickListener {
    public final int variant;
    public final DictionaryWordView view;
    public final ViewHelper holder;

    public WordCopyClickListener(DictionaryWordView dictionaryWordView, ViewHelper itemRowBinding, int i) {
        this.variant = i;
        this.view = dictionaryWordView;
        this.holder = itemRowBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                DictionaryWordView wordView = this.view;
                // The text is copied before the message is built, so the clipboard is set whether
                // or not an alert follows.
                ClipboardUtils.setClipboardText(wordView, ((TextView) this.holder.label).getText().toString());
                String string = wordView.getString(R.string.choice_copied_to_clipboard);
                // For a label reading ABC, the message is the first string, then 'ABC', then the
                // second string, joined by single spaces.
                String message = string + " '" + ((TextView) this.holder.label).getText() + "' "
                        + wordView.getString(R.string.multichoice_copied_to_clipboard2);
                AppContainer.getDataAccess();
                if (AppDataAccess.shouldShowAlerts(wordView)) {
                    // Shows the message for 1500 ms. When alerts are off, the text is
                    // still copied but no message appears.
                    BaseDictionaryActivity.showAlert(wordView, null, message, 1500L, false, false, null, false, 32);
                    return;
                }
                return;
            }
            default: {
                // Same copy and message as case 0, with the same 1500 ms alert.
                DictionaryWordView wordView2 = this.view;
                ClipboardUtils.setClipboardText(wordView2, ((TextView) this.holder.label).getText().toString());
                String string2 = wordView2.getString(R.string.choice_copied_to_clipboard);
                String message2 = string2 + " '" + ((TextView) this.holder.label).getText() + "' "
                        + wordView2.getString(R.string.multichoice_copied_to_clipboard2);
                AppContainer.getDataAccess();
                if (AppDataAccess.shouldShowAlerts(wordView2)) {
                    BaseDictionaryActivity.showAlert(wordView2, null, message2, 1500L, false, false, null, false, 32);
                    return;
                }
                return;
            }
        }
    }
}
