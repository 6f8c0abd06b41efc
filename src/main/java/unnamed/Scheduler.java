package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * The confirm button of a fallback dialog (FallbackDialogs): kind 18 runs the action the dialog
 * asked about, as deleting the account (AppUtils3.showDeleteAccountDialog).
 */
public final class Scheduler implements ActionListener {
    public final int kind;
    public final Function0 action;
    // The event scheduling side (DispatchTask kind 0): backends are looked up by name, and events
    // they accept are stored by backend name under the guard.
    public static final Logger logger = Logger.getLogger("DefaultScheduler");
    public BackendRegistry backendRegistry;
    public Executor guard;
    public final Map storedEvents = new HashMap();

    public Scheduler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onMenuAction(int menuId, String label, int index) {
        action.invoke();
    }
}
