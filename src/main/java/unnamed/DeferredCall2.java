/*
 * Packs a kind code, a target object and a progress value into a Runnable, so a progress-bar
 * update can be posted now and run later.
 */
package unnamed;

/**
 * Runs one deferred updateProgressBar call. Kinds 0 and 1 expect a BaseDictionaryActivity target and
 * differ only in the session id passed; any other kind expects an AccountPurchasePresenter.
 */
public final class DeferredCall2 implements Runnable
{
    public final int kind;
    public final Object target;
    public final double argument;

    public DeferredCall2(final Object o, final double n, final int kind) {
        this.kind = kind;
        this.target = o;
        this.argument = n;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final double argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final BaseDictionaryActivity activity = (BaseDictionaryActivity)target;
                // The int cast truncates toward zero, so an argument of 42.9 shows as 42.
                activity.updateProgressBar((int)argument, LoadingMessages.getDefaultMessage(activity));
                return;
            }
            case 1: {
                final BaseDictionaryActivity activity2 = (BaseDictionaryActivity)target;
                activity2.updateProgressBar((int)argument, LoadingMessages.getDefaultMessage(activity2));
                return;
            }
            default: {
                // A target of the wrong type for its kind fails here with ClassCastException when
                // the runnable runs, not when it is built.
                final AccountPurchasePresenter accountPurchasePresenter = (AccountPurchasePresenter)target;
                final BaseDictionaryActivity activity3 = accountPurchasePresenter.activity;
                // Throws NullPointerException if the presenter holds no activity.
                activity3.getClass();
                activity3.updateProgressBar((int)argument, accountPurchasePresenter.sessionId);
                return;
            }
        }
    }
}
