package unnamed;

public final class ControlsDelegate extends MessageBuilder {
    public ControlsDelegate(GeneratedMessageBase message) {
        super(message);
    }

    /**
     * copyOnWrite runs before each clear. Each control clears a different repeated field of the
     * wrapped message.
     */
    public final void start() {
        this.copyOnWrite();
        ((RepeatedFieldMessage) this.instance).clearPrimaryInts();
    }

    public final void pause() {
        this.copyOnWrite();
        ((RepeatedFieldMessage) this.instance).clearSecondaryInts();
    }

    public final void resume() {
        this.copyOnWrite();
        ((RepeatedFieldMessage) this.instance).clearPrimaryObjects();
    }

    public final void stop() {
        this.copyOnWrite();
        ((RepeatedFieldMessage) this.instance).clearSecondaryObjects();
    }
}
