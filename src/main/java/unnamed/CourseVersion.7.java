package unnamed;

import android.content.Context;

import java.util.Arrays;

/**
 * Builds the fixed content of two courses. Every course, unit and lesson key comes from the
 * LevelBase key helpers, using a course id and typed-in position numbers. A Course built here is
 * not cached: each build call creates a new tree and reads every string resource again through the
 * given Context.
 */
public final class CourseVersion extends LevelBase {

    /**
     * Shared instance with the constructor arguments (1, "1", "v3"). The two build methods read no
     * instance state, so any instance would give the same courses.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");

    /**
     * Builds course 16. Unit keys are getUnitKey(16, 1..3) and lesson keys are getLessonKey(16,
     * unit, n), where n is the number written in each call, not the position in the list.
     * Reordering lessons therefore leaves their keys unchanged. Adding a lesson needs a number not
     * yet used in its unit, or two lessons will share a key. Lists from Arrays.asList are
     * fixed-size, so calling add or remove on them throws UnsupportedOperationException.
     */
    public Course buildUnit31(Context c) {
        // This one value feeds the course key, every unit and lesson key, and the number in the
        // displayed title. Changing it changes all of those keys at once.
        int courseID = 16;

        // The title joins three parts. With id 16 the middle part is " 16 - ", giving "<app
        // prefix> 16 - <course title>". The words in each vocabulary lesson are repeated in every
        // lesson of that unit, and unit 3 joins the lists of units 1 and 2. A word edited in one
        // place must be edited in all of them to stay aligned. In each FLASHCARD_LIST lesson, the
        // list of ids after the words has the same length as the word list (7 and 7, 8 and 8).
        // Only LESSON_GRAMMAR and LESSON_HANZI lessons pass a number instead of null as their
        // fifth argument. The sentence-list lessons take their title from SENTENCE_LIST but run a
        // more specific activity type, so each variant shows the same title. Both story lessons in
        // unit 2 point to the same single story id. Every word in the list passed after the units
        // also appears in the course's own vocabulary lessons.
        Course course = new Course(
                getCourseKey(courseID),
                ViewUtils2.concat3(c.getString(R.string.course_app_cp), " " + courseID + " - ", c.getString(R.string.course_31_title)),
                c.getString(R.string.course_31_desc),
                Arrays.asList(
                        // UNIT 1
                        new Unit(getUnitKey(courseID, 1), StringHelper.concat(c.getString(R.string.course_chapter), " 1"), Arrays.asList(
                                new Lesson(getLessonKey(courseID, 1, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字"), Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206"), 912),

                                new Lesson(getLessonKey(courseID, 1, 2), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_HANZI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字"), null, 976),
                                new Lesson(getLessonKey(courseID, 1, 3), AppNavigator.getTitleForType(c, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字"), null, 976),

                                new Lesson(getLessonKey(courseID, 1, 4), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null, Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206",
                                                "hsk102248", "hsk102277", "hsk102274"), null, 976),

                                new Lesson(getLessonKey(courseID, 1, 5), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                        null, Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206",
                                                "hsk102248", "hsk102277", "hsk102274"), null, 976),

                                new Lesson(getLessonKey(courseID, 1, 6), c.getString(R.string.lesson_hanzi_101_title), LessonType.LESSON_HANZI, ActivityType.WORD_MULTI_OPTION,
                                        289, Arrays.asList("北京", "飞机", "饭店", "下雨"), null, 832),

                                new Lesson(getLessonKey(courseID, 1, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE,
                                        null, Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206", "hsk102248",
                                                "hsk102277", "hsk102274"), null, 976)
                        )),
                        // UNIT 2
                        new Unit(getUnitKey(courseID, 2), StringHelper.concat(c.getString(R.string.course_chapter), " 2"), Arrays.asList(
                                new Lesson(getLessonKey(courseID, 2, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), Arrays.asList("hsk101920", "hsk100214", "hsk102210", "hsk102214", "hsk200363", "hsk102275", "hsk102213", "hsk102213"), 912),

                                new Lesson(getLessonKey(courseID, 2, 2), AppNavigator.getTitleForType(c, ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT,
                                        null, Arrays.asList("电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), null, 976),
                                new Lesson(getLessonKey(courseID, 2, 3), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS,
                                        null, Arrays.asList("电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), null, 976),

                                new Lesson(getLessonKey(courseID, 2, 4), c.getString(R.string.lesson_grammar_101_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                        13, Arrays.asList("hsk101928", "hsk102218", "hsk101930", "hsk101931"), null, 832),

                                new Lesson(getLessonKey(courseID, 2, 5), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                        null,
                                        Arrays.asList("hsk101920", "hsk100214",
                                                "hsk102214", "hsk200363",
                                                "hsk102275", "hsk102213",
                                                "hsk102325", "hsk102210",
                                                "hsk102026", "hsk101994",
                                                "hsk101924", "hsk102243"), null, 976),
                                new Lesson(getLessonKey(courseID, 2, 6), c.getString(R.string.lesson_grammar_103_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        71, Arrays.asList("hsk102211", "hsk102324", "hsk102325"), null, 960),

                                new Lesson(getLessonKey(courseID, 2, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                        null,
                                        Arrays.asList("hsk101920", "hsk100214",
                                                "hsk102214", "hsk200363",
                                                "hsk102275", "hsk102213",
                                                "hsk102325", "hsk102210",
                                                "hsk102026", "hsk101994",
                                                "hsk101924", "hsk102243"), null, 976),
                                new Lesson(getLessonKey(courseID, 2, 8), c.getString(R.string.lesson_grammar_104_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        54, Arrays.asList("hsk102306", "hsk102312", "hsk102207", "hsk100013"), null, 960),

                                new Lesson(getLessonKey(courseID, 2, 9), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                        null,
                                        Arrays.asList("hsk101920", "hsk100214",
                                                "hsk102214", "hsk200363",
                                                "hsk102275", "hsk102213",
                                                "hsk102325", "hsk102210",
                                                "hsk102026", "hsk101994",
                                                "hsk101924", "hsk102243"), null, 976),
                                new Lesson(getLessonKey(courseID, 2, 10), AppNavigator.getTitleForType(c, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING,
                                        null, Arrays.asList("hsk1_s003_b_1"), null, 848),
                                new Lesson(getLessonKey(courseID, 2, 11), AppNavigator.getTitleForType(c, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY,
                                        null, Arrays.asList("hsk1_s003_b_1"), null, 848)
                        )),
                        // UNIT 3
                        new Unit(getUnitKey(courseID, 3), StringHelper.concat(c.getString(R.string.course_chapter), " 3"), Arrays.asList(
                                new Lesson(getLessonKey(courseID, 3, 1), AppNavigator.getTitleForType(c, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字", "电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), null, 976),

                                new Lesson(getLessonKey(courseID, 3, 2), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE,
                                        null,
                                        Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206", "hsk102248", "hsk102274", "hsk102277", // unit 1
                                                "hsk101920", "hsk100214", "hsk102214", "hsk200363", "hsk102275", "hsk102213", "hsk102325", "hsk102210", "hsk102026", "hsk101994", "hsk101924", "hsk102243"), // unit 2
                                        null, 976)
                        ))),
                Arrays.asList("电影", "字", "听", "爱", "写"),
                "ch1m31",
                AccessLevel.PRO,
                896);

        return course;
    }

    /**
     * Builds course 17 with the same layout and key rules as the course 16 builder. Lesson numbers
     * are typed in, lists are fixed-size, and a new Course is made on each call. Unit 1 has 7
     * lessons, unit 2 has 10 and unit 3 has 2.
     */
    public Course buildUnit15(Context c) {
        // Used for the course key, all unit and lesson keys, and the " 17 - " part of the title.
        // It must differ from every other course id, or keys built by getCourseKey, getUnitKey and
        // getLessonKey will clash.
        int courseID = 17;

        // Each word list is written out again in every vocabulary lesson of its unit. Unit 3
        // repeats the unit 1 words and then the unit 2 words, in that order. Its sentence list is
        // unit 1's ten ids followed by unit 2's twelve, 22 in all. In both FLASHCARD_LIST lessons,
        // the id list after the words has the same length as the word list (7 and 7). The grammar
        // lessons are the only ones here with a non-null fifth argument (327, 32, 30). The list
        // after the units holds only words taught in units 1 and 2.
        Course course = new Course(
                getCourseKey(courseID),
                ViewUtils2.concat3(c.getString(R.string.course_app_cp), " " + courseID + " - ", c.getString(R.string.course_15_title)),
                c.getString(R.string.course_15_desc),
                Arrays.asList(
                        // UNIT 1
                        new Unit(getUnitKey(courseID, 1), StringHelper.concat(c.getString(R.string.course_chapter), " 1"), Arrays.asList(
                                new Lesson(getLessonKey(courseID, 1, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), Arrays.asList("hsk102215", "hsk100234", "hsk100029", "hsk101926", "hsk100154", "hsk102071", "hsk100105"), 912),

                                new Lesson(getLessonKey(courseID, 1, 2), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_PINYIN_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PINYIN_CARDS,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), null, 976),
                                new Lesson(getLessonKey(courseID, 1, 3), AppNavigator.getTitleForType(c, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), null, 976),

                                new Lesson(getLessonKey(courseID, 1, 4), c.getString(R.string.lesson_grammar_303_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        327, Arrays.asList("hsk100154", "hsk100075", "hsk100156", "hsk102254", "hsk100234"), null, 960),
                                new Lesson(getLessonKey(courseID, 1, 5), AppNavigator.getTitleForType(c, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), null, 976),

                                new Lesson(getLessonKey(courseID, 1, 6), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null, Arrays.asList(
                                        "hsk200276", "hsk100234",
                                        "hsk100029", "hsk101926",
                                        "hsk100154", "hsk102071",
                                        "hsk100240", "hsk100105",
                                        "hsk102070", "hsk100246"), null, 976),

                                new Lesson(getLessonKey(courseID, 1, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                        null, Arrays.asList(
                                        "hsk200276", "hsk100234",
                                        "hsk100029", "hsk101926",
                                        "hsk100154", "hsk102071",
                                        "hsk100240", "hsk100105",
                                        "hsk102070", "hsk100246")
                                        , null, 976)
                        )),
                        // UNIT 2
                        new Unit(getUnitKey(courseID, 2), StringHelper.concat(c.getString(R.string.course_chapter), " 2"), Arrays.asList(
                                new Lesson(getLessonKey(courseID, 2, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), Arrays.asList("hsk102216", "hsk100030", "hsk100155", "hsk102218", "hsk102219", "hsk102220", "hsk102221"), 912),
                                new Lesson(getLessonKey(courseID, 2, 2), AppNavigator.getTitleForType(c, ActivityType.WORD_TONE_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), null, 976),

                                new Lesson(getLessonKey(courseID, 2, 3), c.getString(R.string.lesson_grammar_304_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        32, Arrays.asList("hsk100193", "hsk100124", "hsk100159", "hsk100221", "hsk102220"), null, 960),

                                new Lesson(getLessonKey(courseID, 2, 4), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), null, 976),

                                new Lesson(getLessonKey(courseID, 2, 5), AppNavigator.getTitleForType(c, ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), null, 976),


                                new Lesson(getLessonKey(courseID, 2, 6), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_PRONUNCIATION,
                                        null, Arrays.asList(
                                        "hsk102216", "hsk100030",
                                        "hsk100155", "hsk102218",
                                        "hsk102219", "hsk102220",
                                        "hsk102221", "hsk102215",
                                        "hsk102217", "hsk102048",
                                        "hsk101963", "hsk200469"), null, 976),
                                new Lesson(getLessonKey(courseID, 2, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                        null, Arrays.asList(
                                        "hsk102216", "hsk100030",
                                        "hsk100155", "hsk102218",
                                        "hsk102219", "hsk102220",
                                        "hsk102221", "hsk102215",
                                        "hsk102217", "hsk102048",
                                        "hsk101963", "hsk200469"), null, 976),

                                new Lesson(getLessonKey(courseID, 2, 8), c.getString(R.string.lesson_grammar_305_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        30, Arrays.asList("hsk102111", "hsk100140", "hsk101831", "hsk100165"), null, 960),
                                new Lesson(getLessonKey(courseID, 2, 9), AppNavigator.getTitleForType(c, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING,
                                        null, Arrays.asList("hsk1_s002_b_1"), null, 976),
                                new Lesson(getLessonKey(courseID, 2, 10), AppNavigator.getTitleForType(c, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY,
                                        null, Arrays.asList("hsk1_s002_b_1"), null, 976)
                        )),
                        // UNIT 3
                        new Unit(getUnitKey(courseID, 3), StringHelper.concat(c.getString(R.string.course_chapter), " 3"), Arrays.asList(
                                new Lesson(getLessonKey(courseID, 3, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_HANZI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子", "看见", "书", "本", "电视", "外", "找", "正在"), null, 976),

                                new Lesson(getLessonKey(courseID, 3, 2), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP,
                                        null, Arrays.asList(
                                        "hsk200276", "hsk100234",
                                        "hsk100029", "hsk101926",
                                        "hsk100154", "hsk102071",
                                        "hsk100240", "hsk100105",
                                        "hsk102070", "hsk100246",

                                        "hsk102216", "hsk100030",
                                        "hsk100155", "hsk102218",
                                        "hsk102219", "hsk102220",
                                        "hsk102221", "hsk102215",
                                        "hsk102217", "hsk102048",
                                        "hsk101963", "hsk200469"), null, 976)
                        ))),
                Arrays.asList("里", "上", "下", "桌子", "椅子", "看见", "杯子", "书", "电视"),
                "ch1m15",
                AccessLevel.PRO,
                896);

        return course;
    }
}
