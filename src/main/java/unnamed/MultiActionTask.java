/*
 * ActionTask whose invoke() casts the target to a type picked by index. Case 0 closes an automatic
 * what's-new note on a HomeView, case 1 reloads a BaseDictionaryActivity, case 2 runs another
 * ActionTask, and any other index sizes a new ItemHolder array from an Evaluator array. A target
 * of the wrong type for its index throws ClassCastException.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.home.HomeView;

public final class MultiActionTask implements ActionTask {
    public final int index;
    public final Object target;

    public MultiActionTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        UnitValue unitResult = UnitValue.INSTANCE;
        Object target = this.target;
        switch (i) {
            case 0: {
                HomeView homeView = (HomeView) target;
                boolean canShow = homeView.dataLoadStarted;
                // The note is closed only once loading has started and its mode is still
                // AUTOMATIC; in any other state the call returns early with nothing changed.
                if (!canShow) {
                    return unitResult;
                }

                PayloadHolder whatsNewState = homeView.whatsNewState;
                if ((TipMode) whatsNewState.payload != TipMode.AUTOMATIC) {
                    return unitResult;
                }

                // Setting NONE before logging makes a second invocation return at the mode check.
                whatsNewState.payload = TipMode.NONE;
                Object presenter = homeView.currentFragment;
                WhatsNewFragment homePresenter;
                if (presenter instanceof WhatsNewFragment) {
                    homePresenter = (WhatsNewFragment) presenter;
                } else {
                    homePresenter = null;
                }

                // The version is null when the shown fragment is not the what's-new note.
                homeView.markWhatsNewSeen(homePresenter != null ? homePresenter.versionName : null);
                homeView.logEvent("initial_whats_new_closed");
                return unitResult;
            }
            case 1: {
                BaseDictionaryActivity activity = (BaseDictionaryActivity) target;
                if (!activity.inPanelMode) {
                    activity.reloadContent();
                }
                return unitResult;
            }
            case 2: {
                ((ActionTask) target).execute();
                return unitResult;
            }
            default: {
                // Returns a new array of null slots matching the evaluator count, for example
                // ItemHolder[3] for three evaluators.
                return new ItemHolder[((Evaluator[]) target).length];
            }
        }
    }
}
