package unnamed;

import android.content.Context;

/**
 * Progress preference resets of one vocabulary version, chosen by kind. Kind 19 clears the right
 * and wrong answer counters of every game. invoke yields whether every write succeeded.
 */
public final class GameProgressResetTask implements ActionTask {
    private static final String[] COUNTED_GAMES = {
            "MULTI_OPCION", "MULTI_OPCION_PINYIN", "TABLERO", "STROKE_COUNT", "TONO", "ESCRIBE_PINYIN",
            "STROKE_WRITING", "SIMPLIFICADO_VS_TRADICIONAL", "RELLENA_HUECO", "TRUE_OR_FALSE", "ORDENA_FRASE",
            "SPEAKING", "MULTICARD", "PAIR_CARD", "PINYIN_CARD", "HANZI_CARD", "DO_THE_CARD_MATCH",
            "LISTENING_STORIES", "ORDER_THE_STORY", "WRITE_THE_STORY"};

    public final int kind;
    public final Context context;
    public final String version;

    public GameProgressResetTask(int kind, Context context, String version) {
        this.kind = kind;
        this.context = context;
        this.version = version;
    }

    @Override
    public final Object invoke() {
        ModulePreferences preferences = new ModulePreferences(context);
        boolean written = true;
        for (String game : COUNTED_GAMES) {
            written &= preferences.putValue(ModulePreferences.versionedKey("CONTADOR_ACIERTOS_" + game, version), 0);
            written &= preferences.putValue(ModulePreferences.versionedKey("CONTADOR_FALLOS_" + game, version), 0);
        }
        return written;
    }
}
