package unnamed;

import android.content.Context;

/**
 * Main-thread tasks run when the logged account changed, chosen by kind. Kind 1 follows a
 * committed account switch: the entitlement is evaluated again for the new account and published.
 */
public final class AccountChangedTask implements Runnable {
    public final Context context;
    public final int kind;

    public AccountChangedTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            Context applicationContext = context.getApplicationContext();
            EntitlementManager.refresh(applicationContext, ProEntitlementStore.refreshAccountStatus(applicationContext));
        }
    }
}
