package unnamed;

import android.content.Context;

/**
 * The signed-in account as the start-up tasks see it: its key is the user id of the stored
 * session, "" when nobody is signed in.
 */
public final class AccountHelper {
    private static final AccountHelper INSTANCE = new AccountHelper();

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public String getUserKey(Context context) {
        return ViewUtils.getUserId(context);
    }
}
