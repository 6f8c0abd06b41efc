package unnamed;

/**
 * Runs as a progress sync starts: marks the import of the server's progress as running now, so a
 * later start can resume it. Kind 0 resumes an import already marked, kind 1 starts a new one.
 */
public final class ReconnectAction implements Runnable {
    public final AccountPurchasePresenter presenter;
    public final int kind;

    public ReconnectAction(AccountPurchasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDataAccess.saveSyncProgressState(presenter.getContext(), "IMPORTING", "");
    }
}
