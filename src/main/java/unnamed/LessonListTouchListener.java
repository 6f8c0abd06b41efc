/*
 * Handles press-down touches on the lesson list's search controls, choosing its action by the kind
 * given at construction. Each branch checks the view's click guard, plays a button animation and,
 * when button vibration is enabled, a short double vibration, then changes the search state:
 * entering or leaving search mode, clearing the query, or pasting clipboard text into the query
 * field. Entering and leaving search mode keep the view's searchMode flag and the adapter's
 * searchActive flag in step, and swap the toolbar text and the animated button icon.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

public final class LessonListTouchListener implements View.OnTouchListener {
    /**
     * 0 and 1 pick their own branches; any other value falls through to the paste branch.
     */
    public final int switching_field;
    public final LessonListView listView;

    public LessonListTouchListener(LessonListView view, int kind) {
        switching_field = kind;
        listView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.switching_field) {
            case 0:
                // Toggles the search mode on and off
                int i = LessonListView.FLAG_NONE;
                int i2 = 2131231545;
                // Only ACTION_DOWN acts; other actions return false, so this listener does not
                // consume them.
                if (event.getAction() != 0) {
                    return false;
                }
                LessonListView lessonListView = this.listView;
                // When the view's click guard refuses, the touch is still consumed but nothing
                // happens.
                if (!lessonListView.canTriggerClick()) {
                    return true;
                }
                Object appDataAccess = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(lessonListView)) {
                    // Waveform of two 30 ms pulses at amplitude 150 with a 20 ms gap; repeat index
                    // -1 plays it once.
                    Object systemService = lessonListView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                // Not searching yet, so enter search mode; the else path below leaves it.
                if (!lessonListView.searchMode) {
                    lessonListView.searchMode = true;
                    LessonListAdapter lessonListAdapter = lessonListView.adapter;
                    // The adapter may not exist yet; the view's flag is set regardless.
                    if (lessonListAdapter != null) {
                        lessonListAdapter.searchActive = true;
                    }
                    ((LinearLayout) lessonListView.binding.searchContainer).setVisibility(0);
                    lessonListView.updateStatusBarColor();
                    // Toolbar shows the search title string and the icon resource that is also
                    // used when leaving search mode.
                    lessonListView.bindToolbarAction(lessonListView.getString(2131706299), Integer.valueOf(2131231545));
                    // Runs a search with an empty query as soon as search mode opens.
                    lessonListView.search("");
                    AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                    LottieAnimationView animationButton = lessonListView.animationView;
                    int i3 = lessonListView.accentColor;
                    // Switches the button animation to the close icon, tinted with the accent
                    // colour on both colour arguments.
                    AnimationHelper.animate(animationButton, i3, i3, 2.0f, "animations/buttons/btn_close.json", lessonListView.getResources().getDimensionPixelSize(2131165345));
                    return true;
                }
                // Hides the no-results view only if it is showing, so it does not persist after
                // search closes.
                View view2 = lessonListView.noResultsContainer;
                if (view2 != null && view2.getVisibility() == 0) {
                    View view3 = lessonListView.noResultsContainer;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                }
                lessonListView.searchMode = false;
                LessonListAdapter lessonListAdapter2 = lessonListView.adapter;
                if (lessonListAdapter2 != null) {
                    lessonListAdapter2.searchActive = false;
                }
                ((EditText) lessonListView.binding.searchInput).setText("");
                ((LinearLayout) lessonListView.binding.searchContainer).setVisibility(8);
                // Called after the search container is hidden so the status bar colour matches the
                // non-search layout.
                lessonListView.updateStatusBarColor();
                String string = lessonListView.getString(2131706659);
                String packageName = lessonListView.getPackageName();
                // Toolbar title becomes a label string followed by a space and the app name.
                lessonListView.bindToolbarAction(string + " " + TextFormatter2.getAppName(lessonListView, packageName), Integer.valueOf(i2));
                // Reloads the full lesson list that the search had filtered.
                lessonListView.loadLessons();
                AnimationHelper animationHelper2 = AnimationHelper.INSTANCE;
                LottieAnimationView animationButton2 = lessonListView.animationView;
                int i4 = lessonListView.accentColor;
                AnimationHelper.animate(animationButton2, i4, i4, 2.0f, "animations/buttons/btn_search.json", lessonListView.getResources().getDimensionPixelSize(2131165385));
                return true;
            case 1:
                // Clears the search input
                int i5 = LessonListView.FLAG_NONE;
                // Only ACTION_DOWN clears; other actions are not consumed.
                if (event.getAction() != 0) {
                    return false;
                }
                LessonListView lessonListView2 = this.listView;
                if (!lessonListView2.canTriggerClick()) {
                    return true;
                }
                AnimationHelper animationHelper3 = AnimationHelper.INSTANCE;
                LottieAnimationView animationUndo = (LottieAnimationView) lessonListView2.binding.animationUndo;
                int i6 = lessonListView2.accentColor;
                // The undo animation and vibration play even when the field is already empty.
                AnimationHelper.animate(animationUndo, i6, i6, 2.0f, 48);
                Object appDataAccess2 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(lessonListView2)) {
                    Object systemService2 = lessonListView2.getSystemService("vibrator");
                    ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                // Skips setText when the query is already empty.
                if (((EditText) lessonListView2.binding.searchInput).getText().toString().length() <= 0) {
                    return true;
                }
                ((EditText) lessonListView2.binding.searchInput).setText("");
                return true;
            default:
                // Pastes the clipboard text over the current selection
                int i7 = LessonListView.FLAG_NONE;
                // Only ACTION_DOWN pastes; other actions are not consumed.
                if (event.getAction() != 0) {
                    return false;
                }
                LessonListView lessonListView3 = this.listView;
                if (!lessonListView3.canTriggerClick()) {
                    return true;
                }
                AnimationHelper animationHelper4 = AnimationHelper.INSTANCE;
                LottieAnimationView animationPaste = (LottieAnimationView) lessonListView3.binding.animationPaste;
                int i8 = lessonListView3.accentColor;
                AnimationHelper.animate(animationPaste, i8, i8, 2.0f, 48);
                Object appDataAccess3 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(lessonListView3)) {
                    Object systemService3 = lessonListView3.getSystemService("vibrator");
                    ((Vibrator) systemService3).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                EditText editText = (EditText) lessonListView3.binding.searchInput;
                LogTag clipboardHolder = ClipboardUtils.lazyCache;
                AppHelper.getAppConfig().getClass();
                String clipboardText = ClipboardUtils.getClipboardText(lessonListView3);
                // Nothing to paste when the clipboard text is empty.
                if (clipboardText.length() <= 0) {
                    return true;
                }
                int selectionStart = editText.getSelectionStart();
                // A negative selection index is treated as the start of the text; if both are
                // negative the paste inserts at position 0.
                if (selectionStart < 0) {
                    selectionStart = 0;
                }
                int selectionEnd = editText.getSelectionEnd();
                if (selectionEnd < 0) {
                    selectionEnd = 0;
                }
                Editable text = editText.getText();
                if (text == null) {
                    return true;
                }
                // Min and max order a backwards selection, e.g. start 7 and end 3 replaces
                // characters 3 to 7; with no selection range the text is inserted at the cursor.
                text.replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), clipboardText);
                return true;
        }
    }
}
