package unnamed;

/**
 * The kinds of practice a task reminder or the home's practice card can offer. The order is
 * relied on: PracticeEntryFactory switches on the ordinals (7 lessons, 15 stories, 23 exams).
 * contentType is what a round is made of (1 characters, 2 sentences, 3 stories, 0 own content)
 * and tableName the table recording what was practised. requiredProgress, the share of the
 * content to learn first, and premiumOnly gate a kind; no kind here is gated.
 */
public enum ReminderType2 {
    MULTI_OPTION("multi_option", 1, "Multi_Opcion"),
    MULTI_CARD("multi_card", 1, "Multi_Card"),
    MULTI_OPTION_PINYIN("multi_option_pinyin", 1, "Multi_Opcion_Pinyin"),
    BOARD_GAME("board_game", 1, "Tablero"),
    PICTURECARD("picturecard", 0, "FlashcardsUnlocked"),
    FILL_THE_GAP("fill_the_gap", 2, "Rellena_Hueco"),
    TONE("tone", 1, "Tono"),
    LESSON("lesson", 0, "LessonsRead"),
    WRITE_PINYIN("write_pinyin", 1, "Escribe_Pinyin"),
    VOCABULARY_WORD_LIST("vocabulary_word_list", 1, "Aprendido"),
    SENTENCE_STRUCTURE("sentence_structure", 2, "Ordena_Frase"),
    STROKE_COUNT("stroke_count", 1, "StrokeCount"),
    HANZI_WRITING("hanzi_writing", 1, "StrokeWriting"),
    PAIR_CARD("pair_card", 1, "Pair_Card"),
    TRUE_OR_FALSE("true_or_false", 2, "True_Or_False"),
    STORY("story", 3, "StoriesRead"),
    SPEAKING("speaking", 2, "Speaking"),
    LISTENING_STORIES("listening_stories", 3, "Listening_Stories"),
    PINYIN_CARD("pinyin_card", 1, "Pinyin_Card"),
    SIMPLIFIED_VS_TRADITIONAL("simplified_vs_traditional", 1, "Simplificado_vs_Tradicional"),
    ORDER_THE_STORY("order_the_story", 3, "Order_The_Story"),
    HANZI_CARD("hanzi_card", 1, "Hanzi_Card"),
    WRITE_THE_STORY("write_the_story", 3, "Write_The_Story"),
    EXAM("exam", 0, "Exams_Completed");

    public final String id;
    /** The id, under the name the reminder entries build their item keys from. */
    public final String key;
    public final int contentType;
    public final String tableName;
    public final Float requiredProgress;
    public final boolean premiumOnly;

    ReminderType2(String id, int contentType, String tableName) {
        this.id = id;
        this.key = id;
        this.contentType = contentType;
        this.tableName = tableName;
        this.requiredProgress = null;
        this.premiumOnly = false;
    }
}
