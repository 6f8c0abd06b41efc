/*
 * Closes the soft keyboard when Enter is pressed in one of two search fields, with kind choosing
 * the field: 0 means target is a DictionarySearchFragment and its searchInput is used, and any
 * other value means target is a LessonListView and the searchField of its binding is used. An
 * Enter key-down clears the field's focus, hides the keyboard and consumes the event; every other
 * key event returns false so it is passed on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

public final class EnterKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public EnterKeyListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // On Enter key down, clears focus from the search field and hides the soft keyboard
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                DictionarySearchFragment fragment = (DictionarySearchFragment) this.target;
                // Action 0 is KeyEvent.ACTION_DOWN and key code 66 is KEYCODE_ENTER, so the key-up
                // of the same press is not consumed.
                if (keyEvent.getAction() == 0 && i == 66) {
                    View view2 = fragment.searchInput;
                    // With no search view there is nothing to close, but the Enter press is still
                    // consumed.
                    if (view2 == null) {
                        return true;
                    }
                    try {
                        view2.clearFocus();
                        InputMethodManager inputMethodManager = null;
                        // "input_method" is Context.INPUT_METHOD_SERVICE; if the service is not an
                        // InputMethodManager, the manager stays null and only the focus is
                        // cleared.
                        Object systemService = view2.getContext().getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager) systemService;
                        }
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                        }
                        return true;
                    } catch (Throwable ignored) {
                        return true;
                    }
                }
                return false;
            default:
                LessonListView lessonListView = (LessonListView) this.target;
                int i2 = LessonListView.FLAG_NONE;
                if (keyEvent.getAction() == 0 && i == 66) {
                    ActivityLessonListBinding proOnBoardingBinding = lessonListView.binding;
                    // Reaching here before the view's binding is set throws Kotlin's
                    // UninitializedPropertyAccessException.
                    if (proOnBoardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText = (EditText) proOnBoardingBinding.searchField;
                    try {
                        editText.clearFocus();
                        InputMethodManager inputMethodManager2 = null;
                        Object systemService2 = editText.getContext().getSystemService("input_method");
                        if (systemService2 instanceof InputMethodManager) {
                            inputMethodManager2 = (InputMethodManager) systemService2;
                        }
                        if (inputMethodManager2 != null) {
                            inputMethodManager2.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                        return true;
                    } catch (Throwable ignored) {
                        return true;
                    }
                }
                return false;
        }
    }
}
