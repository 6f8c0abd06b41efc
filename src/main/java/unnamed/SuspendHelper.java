package unnamed;

/**
 * Adds nothing to MessageBuilder; the constructor only forwards its argument.
 */
public final class SuspendHelper extends MessageBuilder {

    public SuspendHelper(GeneratedMessageBase orBuilderFromInstance) {
        super(orBuilderFromInstance);
    }
}
