/*
 * Handles a press on a starred list row's edit or delete button. Only ACTION_DOWN does anything.
 * After the button's animation and an optional vibration, kind 1 opens the name panel for the
 * list. Any other kind deletes the list, except the default list, which gets a notice, or when
 * showListInUseDialog returns true.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

/**
 * A starred list row's buttons, acting on press: kind 0 deletes the list (not the default one,
 * which only explains why), kind 1 opens the name panel to rename it.
 */
public final class StarredListTouchListener implements View.OnTouchListener {
    public final StarredListAdapter adapter;
    public final StarredWordViewHolder holder;
    public final StarredList list;
    public final int kind;

    public StarredListTouchListener(StarredListAdapter adapter, StarredWordViewHolder holder, StarredList list, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the press acts. Returning false for the later actions of the gesture leaves them
        // unconsumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        StarredListView view = adapter.activity;
        // A missing screen or list, or a click the screen refuses, still consumes the press, so
        // nothing else handles it.
        if (view == null || list == null || !view.canTriggerClick()) {
            return true;
        }
        int size = kind == 0 ? adapter.deleteIconSize : adapter.editIconSize;
        AnimationHelper.animate(v, size, size, 0.0F, 56);
        if (AppDataAccess.isButtonVibrationEnabled(view)) {
            ((Vibrator) view.getSystemService("vibrator")).vibrate(VibrationEffect.createWaveform(
                    new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        if (kind == 1) {
            view.editingList = list;
            // A list with a null name opens the panel with empty text.
            view.showNamePanel(EditMode.EDIT, list.name != null ? list.name : "");
            return true;
        }
        if (AppDataAccess.isDefaultList(view, list.id)) {
            // The same notice as a tap on the default list in edit mode.
            AppUtils3.addBannerImage(view, 2131231720, null);
            BaseDictionaryActivity.showDialogWithOptions(view, view.getString(2131692616), view.getString(2131692615),
                    view.getString(2131689529), null, null, null, null, true, 0L, true,
                    false, false, false, false, null, false, null, 523640);
            return true;
        }
        // When this returns true, the delete stops here and the list is kept.
        if (view.showListInUseDialog(list)) {
            return true;
        }
        // removingList holds the list only while the delete and the reload run, and is cleared
        // right after.
        view.removingList = list;
        AppDataAccess.deleteStarredList(view, list.id);
        view.reloadStarredLists();
        view.removingList = null;
        return true;
    }
}
