package unnamed;

import java.util.Arrays;
import java.util.List;

/** The games whose play time is kept per vocabulary version, as named in their TIME_PLAYED_ keys. */
public final class GameIds {
    public static final List<String> all = Arrays.asList(
            "MULTIOPCION", "MULTIOPCION_PINYIN", "JUEGO_DE_MESA", "STROKE_COUNT", "TONOS", "ESCRIBE_PINYIN",
            "STROKE_WRITING", "SIMPLIFICADO_VS_TRADICIONAL", "RELLENA_HUECO", "TRUE_OR_FALSE", "ORDENA_FRASE",
            "SPEAKING", "MULTICARD", "PAIR_CARD", "PINYIN_CARD", "HANZI_CARD", "DO_THE_CARD_MATCH",
            "LISTENING_STORIES", "ORDER_THE_STORY", "WRITE_THE_STORY");

    private GameIds() {
    }
}
