package unnamed;

/** Shows a short message at the top of a screen, as the screens' hints do. */
public final class MessageHelper {
    public static final MessageHelper INSTANCE = new MessageHelper();

    private MessageHelper() {
    }

    public final void showMessage(BaseDictionaryActivity activity, String message) {
        BaseDictionaryActivity.showHint(0, activity, message);
    }
}
