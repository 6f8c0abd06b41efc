package unnamed;

/**
 * An {@code ActionTask} that passes its argument to the owner's {@code onNextTaskTap}.
 */
public final class ThunkRunnable implements ActionTask {

    public final int kind;
    public final BaseDictionaryActivity owner;
    public final TapEvent argument;

    public ThunkRunnable(BaseDictionaryActivity baseDictionaryActivity, TapEvent argument, int kind) {
        this.kind = kind;
        this.owner = baseDictionaryActivity;
        this.argument = argument;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        TapEvent tapEvent = this.argument;
        BaseDictionaryActivity baseDictionaryActivity = this.owner;
        // Every kind value takes the same path. The tap is forwarded to the owner and the unit
        // value is returned.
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
