package unnamed;

/** How the home screen's what's-new note is showing: not at all, or opened by the app itself. */
public enum TipMode {
    NONE,
    AUTOMATIC
}
