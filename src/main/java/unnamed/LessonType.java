package unnamed;

/**
 * The kind of a course lesson: what its content is and which screen opens it.
 */
public enum LessonType {
    VOCABULARY,
    SENTENCES,
    STORY,
    LESSON_PHONETIC,
    LESSON_GRAMMAR,
    LESSON_HANZI,
    LESSON_LEXICAL,
    LESSON_CULTURE,
    GAME_PRACTICE,
    EXAM,
    CERTIFICATE,
    NEXT_LEVEL
}
