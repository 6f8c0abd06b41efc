package unnamed;

/**
 * Adds nothing to BaseWrapper; the constructor only forwards its argument.
 */
public final class SuspendHelper extends BaseWrapper {

    public SuspendHelper(GeneratedMessageBase orBuilderFromInstance) {
        super(orBuilderFromInstance);
    }
}
