package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's action that runs the caller's action and then the update task. kind is kept from the
 * callers' form (1: the positive button of a choice dialog).
 */
public final class ChainedAction implements Function0 {
    public final Function0 first;
    public final ActionTask then;
    public final int kind;

    public ChainedAction(Function0 first, ActionTask then, int kind) {
        this.first = first;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.first != null) {
            this.first.invoke();
        }
        this.then.invoke();
        return Unit.INSTANCE;
    }
}
