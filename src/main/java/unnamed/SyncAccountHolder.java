/*
 * Holds a single Account constant, created once when the class loads.
 */
package unnamed;

import android.accounts.Account;

public abstract class SyncAccountHolder {
    public static final Account ACCOUNT;

    static {
        Account account = new Account("shared", "mobstore");
        ACCOUNT = account;
    }
}
