package unnamed;

/**
 * A view's padding as it was before any window insets were added to it, so insets can be
 * applied again on top of it instead of piling up.
 */
public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
