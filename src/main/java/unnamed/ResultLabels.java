package unnamed;

/**
 * The texts of the dialog a game shows when the player waits too long on a question: its title
 * and message, and the labels of the button that stays and of the one that leaves.
 */
public final class ResultLabels {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final String cancelLabel;

    public ResultLabels(String title, String message, String confirmLabel, String cancelLabel) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
    }
}
