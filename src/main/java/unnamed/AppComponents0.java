package unnamed;

/**
 * The app's data access as the dialogs and tutorial screens of AppUtils3 ask for it before they
 * read a setting.
 */
public final class AppComponents0 {
    private AppComponents0() {
    }

    public static AppDataAccess getInstance() {
        return AppDataAccess.INSTANCE;
    }
}
