/*
 * Defers a tap. invoke calls onNextTaskTap on the stored activity with the stored argument and
 * returns Unit. kind picks a switch branch, but both branches make the same call, so every kind
 * behaves alike.
 */
package unnamed;

/**
 * An {@code ActionTask} that passes its argument to the owner's {@code onNextTaskTap}.
 */
public final class ThunkRunnable implements ActionTask {

    public final int kind;
    public final BaseDictionaryActivity owner;
    /**
     * Passed to onNextTaskTap as stored; the shown code performs no null check on it.
     */
    public final UnlockSearchResult argument;

    public ThunkRunnable(BaseDictionaryActivity baseDictionaryActivity, UnlockSearchResult argument, int kind) {
        this.kind = kind;
        this.owner = baseDictionaryActivity;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        UnlockSearchResult tapEvent = this.argument;
        BaseDictionaryActivity baseDictionaryActivity = this.owner;
        switch (i) {
            case 0:
                baseDictionaryActivity.onNextTaskTap(tapEvent);
                return unitValue;
            default:
                baseDictionaryActivity.onNextTaskTap(tapEvent);
                return unitValue;
        }
    }
}
