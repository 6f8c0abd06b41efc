package unnamed;

import android.content.Context;

/**
 * Holds the level 8 course plans for two curriculum variants. Each builder returns a new Course on
 * every call and caches nothing, so every call reads its strings again from the given Context.
 * Titles are resolved in that Context's current locale, so build a fresh plan after a
 * configuration change rather than keeping an old one.
 */
public final class CourseVersion extends LevelBase {

    /**
     * The int argument does not follow the version in the constant name: VERSION_3 passes 1 and
     * VERSION_2 passes 2. Do not sort or compare these constants by one of them and assume the
     * other matches.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Builds the v3 level 8 plan: unit 1 has eight lessons, unit 2 has nine and unit 3 has two,
     * all at AccessLevel.PRO. Each Lesson takes an id, a title, a LessonType, an ActivityType, an
     * optional number, a content list, an optional second list and a trailing int. The optional
     * number is null on lessons titled by AppNavigator.getTitleForType and set on lessons with
     * their own string resource. The second list appears only on FLASHCARD_LIST lessons and lines
     * up by position with the word list, five and five in unit 1 and six and six in unit 2, so
     * keep both lists the same length and order. Story lessons pass a single story id through
     * ListHelper.listOf, and both story activities in unit 2 share that id.
     */
    public Course buildV3Plan(Context context) {
        // Unit and lesson numbers go to unitId and lessonId as literals, not from their place in
        // the list. Inserting or moving a lesson means renumbering by hand, and the numbers must
        // stay unique within a unit. The " 8 - " in the title is also a literal, so changing lev
        // alone leaves the title at 8.
        final int lev = 8;
        // Unit 3 reviews everything before it. Its writing list is unit 1's five words plus unit
        // 2's six (5 + 6 = 11), and its fill-the-gap list is unit 1's seven sentence ids plus unit
        // 2's six (7 + 6 = 13). The course-level word list below is the same 11 words. Adding a
        // word or sentence to unit 1 or 2 means adding it to these review lists too. Trailing ints
        // repeat by lesson kind: every FLASHCARD_LIST lesson passes 912, and most practice lessons
        // pass 976.
        return new Course(
            levelId(lev),
            ViewUtils2.concat3(context.getString(R.string.unit), " 8 - ", context.getString(R.string.gen_hsk)),
            context.getString(R.string.gen_hsk_what_you_will_learn),
            CollectionsHelper.listOf(
                new Unit(
                    unitId(lev, 1),
                    TextConcat.concat(context.getString(R.string.lesson), " 1"),
                    CollectionsHelper.listOf(
                        new Lesson(
                            lessonId(lev, 1, 1),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARD_LIST,
                            null,
                            CollectionsHelper.listOf("老师", "学校", "学习", "同学", "学生"),
                            CollectionsHelper.listOf("hsk100059", "hsk100058", "hsk100054", "hsk100218", "hsk100077"),
                            912),
                        new Lesson(
                            lessonId(lev, 1, 2),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARDS_MULTI_CARDS,
                            null,
                            CollectionsHelper.listOf("老师", "学校", "学习", "同学", "学生"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 1, 3),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_TONE_CHOICE,
                            null,
                            CollectionsHelper.listOf("老师", "学校", "学习", "同学", "学生"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 1, 4),
                            context.getString(R.string.hsk1m8l1_lesson_grammar),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.WORD_BOARD_GAME,
                            291,
                            CollectionsHelper.listOf("学生", "同学", "老师", "朋友", "家", "名字"),
                            null,
                            960),
                        new Lesson(
                            lessonId(lev, 1, 5),
                            context.getString(R.string.hsk2m8l7_lesson_hanzi),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.WORD_MULTI_OPTION,
                            207,
                            CollectionsHelper.listOf("女", "水", "口", "心", "日"),
                            null,
                            832),
                        new Lesson(
                            lessonId(lev, 1, 6),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                            null,
                            CollectionsHelper.listOf("hsk100059", "hsk100077", "hsk100058",  "hsk100054",  "hsk100055",  "hsk100056", "hsk100218"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 1, 7),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_DO_THEY_MATCH,
                            null,
                            CollectionsHelper.listOf("hsk100059", "hsk100077", "hsk100058",  "hsk100054",  "hsk100055",  "hsk100056", "hsk100218"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 1, 8),
                            context.getString(R.string.hsk1m8l7_lesson_grammar),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.SENTENCE_STRUCTURE,
                            21,
                            CollectionsHelper.listOf("hsk100059", "hsk100218", "hsk100077", "hsk100120", "hsk101835"),
                            null,
                            960))),
                new Unit(
                    unitId(lev, 2),
                    TextConcat.concat(context.getString(R.string.lesson), " 2"),
                    CollectionsHelper.listOf(
                        new Lesson(
                            lessonId(lev, 2, 1),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARD_LIST,
                            null,
                            CollectionsHelper.listOf("工作", "本", "读", "书", "医生", "医院"),
                            CollectionsHelper.listOf("hsk100073", "hsk100119", "hsk101883", "hsk100119", "hsk100071", "hsk100041"),
                            912),
                        new Lesson(
                            lessonId(lev, 2, 2),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARDS_PAIR_CARDS,
                            null,
                            CollectionsHelper.listOf("工作", "本", "读", "书", "医生", "医院"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 2, 3),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_WRITE_PINYIN,
                            null,
                            CollectionsHelper.listOf("工作", "本", "读", "书", "医生", "医院"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 2, 4),
                            context.getString(R.string.hsk1m8l3_lesson_lexical_grammar),
                            LessonType.LESSON_LEXICAL,
                            ActivityType.SENTENCE_STRUCTURE,
                            210,
                            CollectionsHelper.listOf("hsk101818", "hsk101934", "hsk101935", "hsk101936"),
                            null,
                            832),
                        new Lesson(
                            lessonId(lev, 2, 5),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                            null,
                            CollectionsHelper.listOf("hsk101883", "hsk100073", "hsk100119", "hsk100041", "hsk100071", "hsk100146"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 2, 6),
                            context.getString(R.string.hsk1m8l4_lesson_lexical_grammar),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.SENTENCE_STRUCTURE,
                            9,
                            CollectionsHelper.listOf("hsk100056", "hsk100072", "hsk101884", "hsk101885"),
                            null,
                            960),
                        new Lesson(
                            lessonId(lev, 2, 7),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_PRONUNCIATION,
                            null,
                            CollectionsHelper.listOf("hsk101883", "hsk100073", "hsk100119", "hsk100041", "hsk100071", "hsk100146"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 2, 8),
                            AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING),
                            LessonType.STORY,
                            ActivityType.STORY_READ_LISTENING,
                            null,
                            ListHelper.listOf("hsk1_s005_1"),
                            null,
                            848),
                        new Lesson(
                            lessonId(lev, 2, 9),
                            AppNavigator.getTitleForType(context, ActivityType.STORY_SORT_THE_STORY),
                            LessonType.STORY,
                            ActivityType.STORY_SORT_THE_STORY,
                            null,
                            ListHelper.listOf("hsk1_s005_1"),
                            null,
                            848))),
                new Unit(
                    unitId(lev, 3),
                    TextConcat.concat(context.getString(R.string.lesson), " 3"),
                    CollectionsHelper.listOf(
                        new Lesson(
                            lessonId(lev, 3, 1),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_HANZI_WRITING,
                            null,
                            CollectionsHelper.listOf("老师", "学生", "学校", "学习", "同学", "工作", "医生", "医院", "书", "读", "本"),
                            null,
                            976),
                        new Lesson(
                            lessonId(lev, 3, 2),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_FILL_THE_GAP,
                            null,
                            CollectionsHelper.listOf("hsk100059", "hsk100077", "hsk100058",  "hsk100054",  "hsk100055",  "hsk100056", "hsk100218", "hsk101883", "hsk100073", "hsk100119", "hsk100041", "hsk100071", "hsk100146"),
                            null,
                            976)))),
            CollectionsHelper.listOf("老师", "学生", "学校", "学习", "同学", "工作", "医生", "医院", "书", "读", "本"),
            levelTag(lev),
            AccessLevel.PRO,
            896
        );
    }

    /**
     * Builds the v2 level 8 plan with the same Course, Unit and Lesson layout as buildV3Plan. Unit
     * 1 has eight lessons, unit 2 has nine and unit 3 has two, all PRO. Several lessons are copied
     * literally from the v3 plan with the same string resource, number and word list, such as the
     * ones passing 291, 207, 21 and 9. An edit to one of them in one plan does not reach the
     * other. The culture lesson in unit 2 passes null for both lists together with
     * ActivityType.NO_ACTION, so a Lesson here may carry no content list at all.
     */
    public Course buildV2Plan(Context context) {
        // As in buildV3Plan, the ids take literal unit and lesson numbers, and the title hardcodes
        // " 8 - ". Changing lev alone does not renumber anything or retitle the course.
        final int lev = 8;
        // This plan passes the fixed tag "ch1m27" where buildV3Plan calls levelTag(lev), so its
        // tag does not follow lev. The course-level word list repeats only unit 1's nine words.
        // Unit 3's fill-the-gap list is unit 1's twelve sentence ids followed by unit 2's eleven
        // (12 + 11 = 23), in that order. Keep it in step when either unit's sentence list changes.
        return new Course(
                levelId(lev),
                ViewUtils2.concat3(context.getString(R.string.unit), " 8 - ", context.getString(R.string.level_ultimate_title)),
                context.getString(R.string.ultimate_level_what_you_will_learn),
                CollectionsHelper.listOf(
                        new Unit(
                                unitId(lev, 1),
                                TextConcat.concat(context.getString(R.string.lesson), " 1"),
                                CollectionsHelper.listOf(
                                        new Lesson(
                                                lessonId(lev, 1, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                CollectionsHelper.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                                                CollectionsHelper.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137"),
                                                912),
                                        new Lesson(
                                                lessonId(lev, 1, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARDS_MULTI_CARDS,
                                                null,
                                                CollectionsHelper.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 1, 3),
                                                context.getString(R.string.hsk1m8l5_lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                11,
                                                CollectionsHelper.listOf("hsk102153", "hsk100013", "hsk101931", "hsk200521"),
                                                null,
                                                960),
                                        new Lesson(
                                                lessonId(lev, 1, 4),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_TONE_CHOICE,
                                                null,
                                                CollectionsHelper.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 1, 5),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                                null,
                                                CollectionsHelper.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 1, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_DO_THEY_MATCH, null, CollectionsHelper.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 1, 7),
                                                context.getString(R.string.hsk1m8l7_lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                21,
                                                CollectionsHelper.listOf("hsk100059", "hsk100218", "hsk100077", "hsk100120", "hsk101835"),
                                                null,
                                                960),
                                        new Lesson(
                                                lessonId(lev, 1, 8),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                null,
                                                CollectionsHelper.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136"),
                                                null,
                                                976))),
                        new Unit(
                                unitId(lev, 2),
                                TextConcat.concat(context.getString(R.string.lesson), " 2"),
                                CollectionsHelper.listOf(
                                        new Lesson(
                                                lessonId(lev, 2, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                CollectionsHelper.listOf("大学", "大学生", "读书", "下课", "小学", "小学生", "中学", "中学生", "听见"),
                                                CollectionsHelper.listOf("hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144"),
                                                912),
                                        new Lesson(
                                                lessonId(lev, 2, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                null,
                                                CollectionsHelper.listOf("大学", "大学生", "读书", "下课", "小学", "小学生", "中学", "中学生", "听见"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 2, 3),
                                                context.getString(R.string.hsk2m8l3_lesson_culture),
                                                LessonType.LESSON_CULTURE,
                                                ActivityType.NO_ACTION,
                                                293,
                                                null,
                                                null,
                                                864),
                                        new Lesson(
                                                lessonId(lev, 2, 4),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_HANZI_WRITING,
                                                null,
                                                CollectionsHelper.listOf("大学", "大学生", "读书", "下课", "小学", "小学生", "中学", "中学生", "听见"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 2, 5),
                                                context.getString(R.string.hsk1m8l1_lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.WORD_BOARD_GAME,
                                                291,
                                                CollectionsHelper.listOf("学生", "同学", "老师", "朋友", "家", "名字"),
                                                null,
                                                960),
                                        new Lesson(
                                                lessonId(lev, 2, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                null,
                                                CollectionsHelper.listOf("hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144", "hsk102259", "hsk102260"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 2, 7),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                null,
                                                CollectionsHelper.listOf("hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144", "hsk102259", "hsk102260"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 2, 8),
                                                context.getString(R.string.hsk2m8l7_lesson_hanzi),
                                                LessonType.LESSON_HANZI,
                                                ActivityType.WORD_MULTI_OPTION, 207,
                                                CollectionsHelper.listOf("女", "水", "口", "心", "日"),
                                                null,
                                                832),
                                        new Lesson(
                                                lessonId(lev, 2, 9),
                                                context.getString(R.string.hsk1m8l4_lesson_lexical_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                9,
                                                CollectionsHelper.listOf("hsk100056", "hsk100072", "hsk101884", "hsk101885"),
                                                null,
                                                960))),
                        new Unit(
                                unitId(lev, 3),
                                TextConcat.concat(context.getString(R.string.lesson), " 3"),
                                CollectionsHelper.listOf(
                                        new Lesson(
                                                lessonId(lev, 3, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_HANZI_CHOICE,
                                                null,
                                                CollectionsHelper.listOf("老师", "学生", "学校", "学习", "同学", "大学", "大学生", "读书", "课", "上课", "上学", "下课", "小学", "小学生", "学", "中学", "中学生", "听见", "没有"),
                                                null,
                                                976),
                                        new Lesson(
                                                lessonId(lev, 3, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                null,
                                                CollectionsHelper.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136", "hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144", "hsk102259", "hsk102260"),
                                                null,
                                                976)))),
                CollectionsHelper.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                "ch1m27",
                AccessLevel.PRO,
                896
        );
    }
}
