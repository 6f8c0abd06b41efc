package unnamed;

/** The gap the what's-new list leaves between two releases. */
public final class WhatsNewSpacer {
    public static final WhatsNewSpacer INSTANCE = new WhatsNewSpacer();

    private WhatsNewSpacer() {
    }
}
