package unnamed;

/**
 * The mappers handed to ListUtils.join, picked by kind. Kind 13 writes one pair of the answer
 * alignment that StudyHelpers logs: the original and the guessed character, "-" for a gap.
 */
public final class LambdaDispatch implements ErrorSink {
    public final int kind;

    public LambdaDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Pair2 pair = (Pair2) value;
        Object original = pair.first != null ? pair.first : "-";
        Object guess = pair.second != null ? pair.second : "-";
        return "[" + original + guess + "]";
    }
}
