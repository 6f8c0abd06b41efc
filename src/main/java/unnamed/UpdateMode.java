package unnamed;

/**
 * How an {@link AnimatedCompositionDrawable} follows its animator: ENABLED only redraws and the
 * layers take the new progress while drawing; AUTOMATIC (the default) and DISABLED move the layers
 * at once.
 */
public enum UpdateMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
