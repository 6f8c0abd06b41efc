package unnamed;

public final class ControlsDelegate extends BaseWrapper {
    public ControlsDelegate(GeneratedMessageBase message) {
        super(message);
    }

    /**
     * ensureMutable runs before each clear. Each control clears a different repeated field of the
     * wrapped message.
     */
    public final void start() {
        this.ensureMutable();
        ((RepeatedFieldMessage) this.instance).clearPrimaryInts();
    }

    public final void pause() {
        this.ensureMutable();
        ((RepeatedFieldMessage) this.instance).clearSecondaryInts();
    }

    public final void resume() {
        this.ensureMutable();
        ((RepeatedFieldMessage) this.instance).clearPrimaryObjects();
    }

    public final void stop() {
        this.ensureMutable();
        ((RepeatedFieldMessage) this.instance).clearSecondaryObjects();
    }
}
