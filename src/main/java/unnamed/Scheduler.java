package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The confirm button of a fallback dialog (FallbackDialogs): kind 18 runs the action the dialog
 * asked about, as deleting the account (AppUtils3.showDeleteAccountDialog).
 */
public final class Scheduler implements ActionListener {
    public final int kind;
    public final Function0 action;

    public Scheduler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onMenuAction(int menuId, String label, int index) {
        action.invoke();
    }
}
