package unnamed;

/** Answers whether it handles a visual state, and is told when one is released. */
public interface ResourceDecoder {
    boolean canHandle(VisualState state);

    void onRelease(VisualState state, boolean released);
}
