package unnamed;

/**
 * Factories of the shared instances that classes keep in a LogTag holder, chosen by kind: each
 * kind makes the instance of one class when it is first needed.
 */
public final class FactoryConfig implements ActionTask {
    public final int kind;

    public FactoryConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return new PurchaseApi();
            case 7:
                return new CourseProgressStore();
            case 8:
                return new ChineseWordDb();
            case 11:
                return new StudyProgressStore();
            case 12:
                return new ContentDatabaseManager();
            case 13:
                return new SearchHistoryWriter();
            case 14:
                return new CharacterQueries();
            case 15:
                return new ProcessKeys();
            case 16:
                return new SizedCacheHolder();
            case 18:
                return new DictionaryQueries();
            case 20:
                return new StarredWordDb();
            case 23:
                return new StarredWordMigrator();
            case 24:
                return new CharacterRepository();
            case 25:
                return new CharacterRepository2();
            case 28:
                return new PurchaseJsonParser();
            case 29:
                return new ClipboardUtils();
            default:
                // Kind 1 is an insets callback of InfoView, which uses no instance from here.
                return UnitValue.INSTANCE;
        }
    }
}
