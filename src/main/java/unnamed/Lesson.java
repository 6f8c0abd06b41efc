package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One task of a course unit: what it teaches (type), the screen that runs it (defaultAction), the
 * lesson page it belongs to (lessonId, a Lessons row) and its content: words (characters, or
 * sentence ids for sentence tasks) and sentences. action is the screen actually opened, which a
 * launch from the course screens may change; fromMessage marks a task opened from a message.
 */
public final class Lesson {
    public final String id;
    public final String title;
    public final LessonType type;
    public final ActivityType defaultAction;
    public final Integer lessonId;
    public final List<String> words;
    public final List<String> sentences;
    public final ActivityType action;
    public final boolean fromMessage;
    /** An optional task does not gate the ones after it. */
    public final boolean optional;
    /** Set once the course message has offered this lesson as the next one. */
    public boolean shown;

    public Lesson(String id, String title, LessonType type, ActivityType defaultAction, Integer lessonId,
                  List<String> words, List<String> sentences, ActivityType action, boolean fromMessage,
                  boolean optional) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.defaultAction = defaultAction;
        this.lessonId = lessonId;
        this.words = words;
        this.sentences = sentences;
        this.action = action;
        this.fromMessage = fromMessage;
        this.optional = optional;
    }

    /**
     * The course definitions' form: bit n of defaults set means argument n takes its default
     * (no lesson page, no words, no sentences); action, fromMessage and optional always do.
     */
    public Lesson(String id, String title, LessonType type, ActivityType defaultAction, Integer lessonId,
                  List<String> words, List<String> sentences, int defaults) {
        this(id, title, type, defaultAction, (defaults & 0x10) != 0 ? null : lessonId,
                (defaults & 0x20) != 0 || words == null ? Collections.<String>emptyList() : words,
                (defaults & 0x40) != 0 || sentences == null ? Collections.<String>emptyList() : sentences,
                defaultAction, false, false);
    }

    /** The same task opened with another screen, or from a message. */
    public Lesson copy(ActivityType action, boolean fromMessage) {
        return new Lesson(id, title, type, defaultAction, lessonId, words, sentences, action, fromMessage, optional);
    }
}
