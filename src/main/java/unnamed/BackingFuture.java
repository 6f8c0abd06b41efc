package unnamed;

/**
 * The state behind a FutureWrapper; while pending it names the tag of the completer that will complete it.
 */
public final class BackingFuture extends BaseFuture {
    public final CompleterFuture completer;

    public BackingFuture(CompleterFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String toString() {
        return isDone() ? super.toString() : "BackingFuture[tag=[" + completer.tag + "]]";
    }
}
