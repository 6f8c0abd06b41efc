package unnamed;

/**
 * Adds nothing to MessageBuilder; the constructor only forwards its argument.
 */
public final class SuspendHelperAlt extends MessageBuilder {


    public SuspendHelperAlt(GeneratedMessageBase orBuilderFromInstance) {
        super(orBuilderFromInstance);
    }
}
