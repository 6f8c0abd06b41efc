package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holds the level 15 course content. Both builders construct a new object graph on every call and
 * cache nothing.
 */
public final class CourseVersion extends LevelBase {
    /**
     * This instance and the one below are created once when the class loads; they differ only in
     * their constructor arguments and run the same builders.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");

    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Builds the basic variant of level 15, with three units of 6, 8 and 2 lessons. The Context
     * must be non-null for the string lookups, and each call returns a new Course.
     */
    public Course createBasicLessons(Context context) {
        // This 15 must agree with every unitId, lessonId and levelCode call below, since each of
        // those takes the level number on its own.
        String courseId = levelId(15);
        // The title reads "<first string> 15 - <second string>"; strings "A" and "B" give "A 15 -
        // B". All text is looked up through the Context at build time, so a Course built before a
        // locale change keeps the old text.
        String title = ViewUtils2.concat3(context.getString(2131691452), " 15 - ", context.getString(2131707351));
        String desc = context.getString(2131707352);

        // unit 1
        String firstUnitId = unitId(15, 1);
        // Unit titles are the same shared string with " 1", " 2" or " 3" appended.
        String t_1 = StringHelper.concat(context.getString(2131691416), " 1");
        // This alias is used only for the vocabulary lessons; the grammar, sentence and culture
        // lessons name their LessonType directly.
        LessonType type_vocabulary = LessonType.VOCABULARY;

        Course course;

        // In each unit only the FLASHCARD_LIST lesson gets the second, id list. That list is the
        // same length as its word list (5 here), and the unit's sentence lessons use those same 5
        // ids in another order. Unit 3 joins units 1 and 2: 10 words for the board game and 10 ids
        // for fill-the-gap. The course word list repeats those 10 words. The fifth argument is set
        // only on grammar and culture lessons and is null elsewhere, and the culture lesson passes
        // null for both lists. Sentence-list lessons take their title from SENTENCE_LIST while
        // running a more specific activity type, so they share one title. Lesson numbers run from
        // 1 without gaps, in list order, within each unit.
        course = new Course(courseId,
            title,
            desc,
            ListUtils2.asList(new Unit[]{
                new Unit(firstUnitId, t_1, ListUtils2.asList(new Lesson[]{new Lesson(
                    lessonId(15, 1, 1),
                    AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                    type_vocabulary,
                    ActivityType.FLASHCARD_LIST,
                    null,
                    ListUtils2.asList(new String[]{"猫", "椅子", "桌子", "上", "下"}),
                    ListUtils2.asList(new String[]{"hsk100093", "hsk100108", "hsk100156", "hsk100029", "hsk101926"}),
                    912
                ), new Lesson(
                    lessonId(15, 1, 2),
                    AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS),
                    type_vocabulary,
                    ActivityType.FLASHCARDS_PINYIN_CARDS,
                    null,
                    ListUtils2.asList(new String[]{"猫", "椅子", "桌子", "上", "下"}),
                    null,
                    976
                ), new Lesson(
                    lessonId(15, 1, 3),
                    AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                    type_vocabulary,
                    ActivityType.WORD_HANZI_CHOICE,
                    null,
                    ListUtils2.asList(new String[]{"猫", "椅子", "桌子", "上", "下"}),
                    null,
                    976
                ), new Lesson(
                    lessonId(15, 1, 4),
                    context.getString(2131706555),
                    LessonType.LESSON_GRAMMAR,
                    ActivityType.SENTENCE_STRUCTURE,
                    327,
                    ListUtils2.asList(new String[]{"hsk100154", "hsk100075", "hsk100156", "hsk100114", "hsk100234"}),
                    null,
                    960
                ), new Lesson(
                    lessonId(15, 1, 5),
                    AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                    LessonType.SENTENCES,
                    ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                    null,
                    ListUtils2.asList(new String[]{"hsk100156", "hsk101926", "hsk100108", "hsk100029", "hsk100093"}),
                    null,
                    976
                ), new Lesson(
                    lessonId(15, 1, 6),
                    AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                    LessonType.SENTENCES,
                    ActivityType.SENTENCE_PRONUNCIATION,
                    null,
                    ListUtils2.asList(new String[]{"hsk100156", "hsk101926", "hsk100108", "hsk100029", "hsk100093"}),
                    null,
                    976
                )})),
                new Unit(
                    unitId(15, 2),
                    StringHelper.concat(context.getString(2131691416), " 2"),
                    ListUtils2.asList(new Lesson[]{new Lesson(
                        lessonId(15, 2, 1),
                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                        type_vocabulary,
                        ActivityType.FLASHCARD_LIST,
                        null,
                        ListUtils2.asList(new String[]{"后面", "里", "前面", "看见", "狗"}),
                        ListUtils2.asList(new String[]{"hsk100179", "hsk100234", "hsk100198", "hsk100185", "hsk100176"}),
                        912
                    ), new Lesson(
                        lessonId(15, 2, 2),
                        AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                        type_vocabulary,
                        ActivityType.WORD_HANZI_WRITING,
                        null,
                        ListUtils2.asList(new String[]{"后面", "里", "前面", "看见", "狗"}),
                        null,
                        976
                    ), new Lesson(
                        lessonId(15, 2, 3),
                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS),
                        type_vocabulary,
                        ActivityType.FLASHCARDS_HANZI_CARDS,
                        null,
                        ListUtils2.asList(new String[]{"后面", "里", "前面", "看见", "狗"}),
                        null,
                        976
                    ), new Lesson(
                        lessonId(15, 2, 4),
                        context.getString(2131706556),
                        LessonType.LESSON_GRAMMAR,
                        ActivityType.SENTENCE_FILL_THE_GAP,
                        328,
                        ListUtils2.asList(new String[]{"hsk100118", "hsk100124", "hsk100163"}),
                        null,
                        960
                    ), new Lesson(
                        lessonId(15, 2, 5),
                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                        LessonType.SENTENCES,
                        ActivityType.SENTENCE_LIST_PRONUNCIATION,
                        null,
                        ListUtils2.asList(new String[]{"hsk100198", "hsk100179", "hsk100234", "hsk100185", "hsk100176"}),
                        null,
                        976
                    ), new Lesson(
                        lessonId(15, 2, 6),
                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                        LessonType.SENTENCES,
                        ActivityType.SENTENCE_DO_THEY_MATCH,
                        null,
                        ListUtils2.asList(new String[]{"hsk100198", "hsk100179", "hsk100234", "hsk100185", "hsk100176"}),
                        null,
                        976
                    ), new Lesson(
                        lessonId(15, 2, 7),
                        context.getString(2131706336),
                        LessonType.LESSON_GRAMMAR,
                        ActivityType.SENTENCE_FILL_THE_GAP,
                        13,
                        ListUtils2.asList(new String[]{"hsk101928", "hsk101929", "hsk101930", "hsk101931", "hsk101932"}),
                        null,
                        832
                    ), new Lesson(
                        lessonId(15, 2, 8),
                        context.getString(2131706551),
                        LessonType.LESSON_CULTURE,
                        ActivityType.NO_ACTION,
                        323,
                        null,
                        null,
                        864
                    )})
                ), new Unit(
                    unitId(15, 3),
                    StringHelper.concat(context.getString(2131691416), " 3"),
                    ListUtils2.asList(new Lesson[]{new Lesson(
                        lessonId(15, 3, 1),
                        AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME),
                        type_vocabulary,
                        ActivityType.WORD_BOARD_GAME,
                        null,
                        ListUtils2.asList(new String[]{"前面", "后面", "里", "上", "下", "桌子", "椅子", "看见", "狗", "猫"}),
                        null,
                        976
                    ), new Lesson(
                        lessonId(15, 3, 2),
                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                        LessonType.SENTENCES,
                        ActivityType.SENTENCE_FILL_THE_GAP,
                        null,
                        ListUtils2.asList(new String[]{"hsk100198", "hsk100179", "hsk100234", "hsk100156", "hsk101926", "hsk100108", "hsk100029", "hsk100185", "hsk100176", "hsk100093"}),
                        null,
                        976
                    )})
                )
            }),
            ListUtils2.asList(new String[] {"前面", "后面", "里", "上", "下", "桌子", "椅子", "看见", "狗", "猫"}),
            levelCode(15),
            AccessLevel.PRO,
            896
        );

        return course;
    }

    /**
     * Builds the full variant of level 15, with three units of 8, 10 and 2 lessons. It has the
     * same level id as the basic one but a different title suffix and description. Story lessons
     * pass a single story id in place of a word list.
     */
    public Course createFullLessons(Context context) {
        // This variant reuses the level id, unit ids and lesson ids of createBasicLessons, so the
        // ids alone do not tell the two courses apart. The level code here is the literal
        // "ch1m13", not levelCode(15), so changing the level number leaves it as it is. Unit 3
        // merges the earlier units: its word drill holds all 19 words of units 1 and 2 (11 + 8),
        // and its sentence drill holds all 28 ids of their sentence lessons (16 + 12). A change to
        // a unit 1 or 2 list therefore also needs a change in unit 3. The course word list is a
        // 7-word subset of those words.
        Course course = new Course(levelId(15), ViewUtils2.concat3(context.getString(2131691452), " 15 - ", context.getString(2131691433)), context.getString(2131691432), ListUtils2.asList(
                new Unit[]{new Unit(unitId(15, 1),
                    StringHelper.concat(context.getString(2131691416), " 1"),
                    ListUtils2.asList(
                        new Lesson[]{
                            new Lesson(lessonId(15, 1, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), ListUtils2.asList(new String[]{"hsk100050", "hsk100046", "hsk102200", "hsk102201", "hsk100048", "hsk200507", "hsk100186", "hsk102202", "hsk200299", "hsk102203", "hsk102283"}), 912),
                            new Lesson(lessonId(15, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), null, 976),
                            new Lesson(lessonId(15, 1, 3), context.getString(2131706534), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 308, ListUtils2.asList(new String[]{"hsk102200", "hsk101907", "hsk101908"}), null, 960),
                            new Lesson(lessonId(15, 1, 4), AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), null, 976),
                            new Lesson(lessonId(15, 1, 5), context.getString(2131706584), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 44, ListUtils2.asList(new String[]{"hsk102032", "hsk100147", "hsk100148", "hsk100169"}), null, 960),
                            new Lesson(lessonId(15, 1, 6), AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), null, 976),
                            new Lesson(lessonId(15, 1, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, ListUtils2.asList(new String[]{"hsk102283", "hsk100050", "hsk100046", "hsk102200", "hsk102201", "hsk100048", "hsk200507", "hsk100186", "hsk102202", "hsk200299", "hsk102203", "hsk100147", "hsk102029", "hsk100209", "hsk100168", "hsk102249"}), null, 976),
                            new Lesson(lessonId(15, 1, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, ListUtils2.asList(new String[]{"hsk102283", "hsk100050", "hsk100046", "hsk102200", "hsk102201", "hsk100048", "hsk200507", "hsk100186", "hsk102202", "hsk200299", "hsk102203", "hsk100147", "hsk102029", "hsk100209", "hsk100168", "hsk102249"}), null, 976)
                        })
                ),
                new Unit(unitId(15, 2),
                    StringHelper.concat(context.getString(2131691416), " 2"),
                    ListUtils2.asList(
                        new Lesson[]{new Lesson(lessonId(15, 2, 1),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARD_LIST,
                            null,
                            ListUtils2.asList(new String[]{"东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服"}),
                            ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100196", "hsk101964", "hsk100051"
                            }),
                            912),
                            new Lesson(lessonId(15, 2, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS, null, ListUtils2.asList(new String[]{"东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服"}), null, 976),
                            new Lesson(lessonId(15, 2, 3), context.getString(2131706552), LessonType.LESSON_CULTURE, ActivityType.NO_ACTION, 324, null, null, 864),
                            new Lesson(lessonId(15, 2, 4), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, ListUtils2.asList(new String[]{"东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服"}), null, 976),
                            new Lesson(lessonId(15, 2, 5), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100052", "hsk100196", "hsk101964", "hsk100051", "hsk102069", "hsk100097", "hsk101911"}), null, 976),
                            new Lesson(lessonId(15, 2, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100052", "hsk100196", "hsk101964", "hsk100051", "hsk102069", "hsk100097", "hsk101911"}), null, 976),
                            new Lesson(lessonId(15, 2, 7), context.getString(2131706535), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP, 309, ListUtils2.asList(
                                new String[]{"hsk102176", "hsk102285", "hsk102317"}), null, 960),
                            new Lesson(lessonId(15, 2, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE, null, ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100052", "hsk100196", "hsk101964", "hsk100051", "hsk102069", "hsk100097", "hsk101911"}), null, 976),
                            new Lesson(lessonId(15, 2, 9), AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING, null, CollectionUtils.listOf("hsk1_s003_1"), null, 976),
                            new Lesson(lessonId(15, 2, 10), AppNavigator.getTitleForType(context, ActivityType.STORY_WRITE_THE_STORY), LessonType.STORY, ActivityType.STORY_WRITE_THE_STORY, null, CollectionUtils.listOf("hsk1_s003_1"), null, 976)
                        })),
                new Unit(unitId(15, 3),
                    StringHelper.concat(context.getString(2131691416), " 3"),
                    ListUtils2.asList(
                        new Lesson[]{new Lesson(
                            lessonId(15, 3, 1),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_MULTI_OPTION,
                            null,
                            ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服", "少"}),
                            null,
                            976
                        ), new Lesson(
                            lessonId(15, 3, 2),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_DO_THEY_MATCH,
                            null,
                            ListUtils2.asList(new String[]{"hsk100050", "hsk100046", "hsk102200", "hsk102201", "hsk100048", "hsk200507", "hsk100186", "hsk102283", "hsk102202", "hsk200299", "hsk102203", "hsk100147", "hsk102029", "hsk100209", "hsk100168", "hsk102249", "hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100052", "hsk100196", "hsk101964", "hsk100051", "hsk102069", "hsk100097", "hsk101911"}), null, 976)
                        })
                )}),
                ListUtils2.asList(new String[]{"钱", "块", "东西", "对不起", "没关系", "多少", "买"}),
                "ch1m13",
                AccessLevel.PRO,
                896);
        return course;
    }
}
