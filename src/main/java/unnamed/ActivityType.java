/*
 * Enumerates activity kinds grouped by prefix: word, sentence, story and flashcard exercises, then
 * list views, lesson, three exam levels, certificate, next level and NO_ACTION. Inserting or
 * reordering constants shifts the ordinal() of every constant after them.
 */
package unnamed;

public enum ActivityType {
    WORD_MULTI_OPTION,
    WORD_HANZI_CHOICE,
    WORD_BOARD_GAME,
    WORD_STROKE_COUNT,
    WORD_TONE_CHOICE,
    WORD_WRITE_PINYIN,
    WORD_HANZI_WRITING,
    WORD_SIMPLIFIED_VS_TRADITIONAL,

    // Sentence
    SENTENCE_FILL_THE_GAP,
    SENTENCE_DO_THEY_MATCH,
    SENTENCE_STRUCTURE,
    SENTENCE_PRONUNCIATION,

    // Story
    STORY_READ_LISTENING,
    STORY_LISTENING_STORIES,
    STORY_SORT_THE_STORY,
    STORY_WRITE_THE_STORY,

    // Flashcard
    FLASHCARDS_MULTI_CARDS,
    FLASHCARDS_PAIR_CARDS,
    FLASHCARDS_PINYIN_CARDS,
    FLASHCARDS_HANZI_CARDS,

    FLASHCARD_LIST,
    SENTENCE_LIST,
    SENTENCE_LIST_FILL_THE_GAP,
    SENTENCE_LIST_DO_THEY_MATCH,
    SENTENCE_LIST_SENTENCE_STRUCTURE,
    SENTENCE_LIST_PRONUNCIATION,

    LESSON,
    EXAM_BASIC,
    EXAM_INTERMEDIATE,
    EXAM_ADVANCED,
    CERTIFICATE,
    NEXT_LEVEL,
    NO_ACTION;
}
