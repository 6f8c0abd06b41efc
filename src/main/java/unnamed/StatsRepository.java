package unnamed;

import android.content.Context;

/** The goal row of the progress page: the words learned of all the words of the vocabulary. */
public final class StatsRepository {
    public static final StatsRepository INSTANCE = new StatsRepository();

    private StatsRepository() {
    }

    /** All the words of the vocabulary. */
    public static int getTotal(Context context) {
        return AppDataAccess.getCharacterCount(context);
    }

    /** The words marked learned. */
    public static int getLearnedCount(Context context) {
        return AppDataAccess.queryIntValue(context, "Aprendido");
    }
}
