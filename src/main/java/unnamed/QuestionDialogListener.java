package unnamed;

/**
 * The buttons of the dialog shown when nothing is left to practise: kind 0 practises the
 * characters again from the start, kind 1 leaves the game, kind 2 (the dialog closed without a
 * button) leaves it too.
 */
public final class QuestionDialogListener implements ActionTask {
    public final QuestionActivity activity;
    public final int kind;

    public QuestionDialogListener(QuestionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            activity.isEndDialogShown = false;
            activity.reloadCharacters();
        } else {
            activity.finish();
        }
        return UnitValue.INSTANCE;
    }
}
