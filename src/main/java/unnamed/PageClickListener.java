/*
 * Click handler for a MasteryGridFragment's shortcut buttons, which scroll its RecyclerView to the
 * start of a level. The action code picks the target: 0 goes to position 0, codes 1 to 4 go to the
 * position given by countCharactersBelowLevel for levels 2 to 5, and any other code uses level 6.
 * Every branch does nothing unless the fragment allows clicks and the list order is not 4.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each case runs the same guards; only the level passed to countCharactersBelowLevel changes,
 * which is the action code plus one, with 6 for the default.
 */
public final class PageClickListener implements View.OnClickListener {

    public final int action;
    public final MasteryGridFragment fragment;

    public PageClickListener(MasteryGridFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                // isClickAllowed is checked first, so a disallowed click has no side effects.
                if (fragment.isClickAllowed()) {
                    AppDataAccess appData = AppContainer.get();

                    int hskList = appData.getHskListOrder(fragment.getActivityContext());

                    // When getHskListOrder returns 4, the click is ignored in every case.
                    if (hskList != 4) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        // recyclerView can be null, for example before the fragment's view exists,
                        // so the scroll is skipped then.
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                }
                return;
            case 1:
                if (fragment.isClickAllowed()) {
                    AppDataAccess appData = AppContainer.get();

                    int hskList = appData.getHskListOrder(fragment.getActivityContext());

                    if (hskList != 4) {
                        appData = AppContainer.get();
                        Context context = fragment.getAppContext();

                        // The count of characters below level 2 is used directly as the adapter
                        // position. If it is 120, for example, the list scrolls to position 120.
                        int position = appData.countCharactersBelowLevel(context, 2);

                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(position);
                        }
                    }
                }
                return;
            case 2:
                if (fragment.isClickAllowed()) {
                    AppDataAccess appData = AppContainer.get();

                    int hskList = appData.getHskListOrder(fragment.getActivityContext());

                    if (hskList != 4) {
                        appData = AppContainer.get();
                        // The list order is read with the activity context, while the level counts
                        // use getAppContext.
                        Context context = fragment.getAppContext();

                        int position = appData.countCharactersBelowLevel(context, 3);

                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(position);
                        }
                    }
                }
                return;
            case 3:

                if (fragment.isClickAllowed()) {
                    AppDataAccess appData = AppContainer.get();

                    int hskList = appData.getHskListOrder(fragment.getActivityContext());

                    if (hskList != 4) {
                        appData = AppContainer.get();
                        Context context = fragment.getAppContext();

                        int position = appData.countCharactersBelowLevel(context, 4);
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(position);
                        }
                    }
                }
                return;
            case 4:
                if (fragment.isClickAllowed()) {
                    AppDataAccess appData = AppContainer.get();

                    int hskList = appData.getHskListOrder(fragment.getActivityContext());

                    if (hskList != 4) {
                        appData = AppContainer.get();
                        Context context = fragment.getAppContext();

                        int position = appData.countCharactersBelowLevel(context, 5);

                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(position);
                        }
                    }
                }
                return;
            // Every code not listed above, not only 5, scrolls by the count below level 6.
            default:
                if (fragment.isClickAllowed()) {
                    AppDataAccess appData = AppContainer.get();

                    int hskList = appData.getHskListOrder(fragment.getActivityContext());

                    if (hskList != 4) {
                        appData = AppContainer.get();
                        Context context = fragment.getAppContext();

                        int position = appData.countCharactersBelowLevel(context, 6);

                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.scrollToPosition(position);
                        }
                    }
                }
        }
    }
}
