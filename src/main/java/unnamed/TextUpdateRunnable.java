/*
 * Runnable that writes a stored string into the pinyinView of a QuestionActivity when run. Types
 * 0, 1 and every other value take the same path, and a null pinyinView makes the run do nothing.
 */
package unnamed;

import android.widget.TextView;

public final class TextUpdateRunnable implements Runnable {
    public final int type;
    public final QuestionActivity holder;
    public final String text;

    public TextUpdateRunnable(QuestionActivity questionActivity, String str, int i) {
        this.type = i;
        this.holder = questionActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.type;
        String str = this.text;
        QuestionActivity questionActivity = this.holder;
        switch (i) {
            case 0:
            default:
                TextView textView = questionActivity.pinyinView;
                // The view is read when run executes, not at construction, so a view assigned
                // after construction still gets the text.
                if (textView != null) {
                    textView.setText(str);
                    return;
                }
                return;
            case 1:
                TextView textView2 = questionActivity.pinyinView;
                if (textView2 != null) {
                    textView2.setText(str);
                    return;
                }
                return;
        }
    }
}
