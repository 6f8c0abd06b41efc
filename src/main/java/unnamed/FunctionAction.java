package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An ActionTask that runs a Kotlin function, for the dialogs whose buttons run ActionTasks.
 * Kind 16: the OK of the error dialog (AppUtils3.showErrorDialog); kind 0: the update choice of
 * AppUtils3.showChoiceDialog.
 */
public final class FunctionAction implements ActionTask {
    public final int kind;
    public final Function0 function;

    public FunctionAction(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke() {
        return function.invoke();
    }
}
