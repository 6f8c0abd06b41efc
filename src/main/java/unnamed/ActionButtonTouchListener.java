package unnamed;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * The buttons inside the dictionary search field: kind 0 clears the search text, kind 1 pastes
 * the clipboard's text into it. Like the screen's other buttons, a press is taken on ACTION_DOWN.
 */
public final class ActionButtonTouchListener implements View.OnTouchListener {
    public final DictionarySearchFragment fragment;
    public final View button;
    public final int kind;

    public ActionButtonTouchListener(DictionarySearchFragment fragment, View button, int kind) {
        this.fragment = fragment;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (!fragment.isClickAllowed()) {
            return true;
        }
        AnimationHelper.animate(button, -1, -1, 2.0F, Gravity.TOP);
        EditText input = fragment.searchInput;
        if (input == null) {
            return true;
        }
        if (kind == 0) {
            input.setText("");
        } else {
            String text = ClipboardUtils.getClipboardText(input.getContext());
            if (text.length() > 0) {
                input.setText(text);
                input.setSelection(text.length());
            }
        }
        return true;
    }
}
