package unnamed;

/**
 * Adds nothing to BaseWrapper; the constructor only forwards its argument.
 */
public final class SuspendHelperAlt extends BaseWrapper {


    public SuspendHelperAlt(GeneratedMessageBase orBuilderFromInstance) {
        super(orBuilderFromInstance);
    }
}
