package unnamed;

import android.content.Context;

/**
 * Supplies course definitions per version. buildCourse2 branches only on the index field. Only
 * case 1 assembles chapters inline; the other cases delegate to helpers or return a course with no
 * chapters built here.
 */
public final class CourseVersion extends CourseProvider {
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");
    public static final CourseVersion HSK4_V3 = new CourseVersion(3, "4", "v3");
    public static final CourseVersion HSK5_V2 = new CourseVersion(4, "5", "v2");
    /**
     * Selects the branch in buildCourse2. Values 0 to 4 each have their own case. Any other value,
     * negatives included, falls to default and yields the HSK 5 v3.0 course.
     */
    public final int index;

    /**
     * Builds a new Course on every call, with fresh Chapter, Unit and Lesson objects. Every title
     * and description is read from the given context's resources at call time, so the context must
     * be non-null in cases 1, 2 and default. Cases 0, 3 and 4 pass it straight to their helpers.
     */
    @Override
    public final Course buildCourse2(Context context) {
        int index = this.index;
        // Passed as the chapter list for the courses that build no chapters here, which are case 2
        // and default. Case 1 builds its own list instead.
        LevelBase emptyChapters = LevelBase.Companion;
        // Each case returns directly, so no branch falls through to the next.
        switch (index) {
            case 0:
                return createBaseCourse(context);
            case 1: {
                // The course id comes from getVersionId for cases 1, 2 and default alike, so these
                // courses differ only in name, description and chapters.
                String courseId = getVersionId();
                // Case 1 takes its description from resource 2131691421. Case 2 and default share
                // 2131691420 instead.
                String description = context.getString(2131691421);

                // Chapter 1
                Unit chapter1Unit1 = new Unit(getUnitId(1, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(1, 1, 1),
                                        context.getString(2131706302),
                                        LessonType.LESSON_CULTURE,
                                        ActivityType.FLASHCARD_LIST,
                                        1,
                                        FontTypefaceFactory.singletonList("中国"),
                                        FontTypefaceFactory.singletonList("hsk101842"),
                                        896),
                                new Lesson(
                                        getLessonId(1, 1, 2),
                                        context.getString(2131706511),
                                        LessonType.LESSON_HANZI,
                                        ActivityType.WORD_HANZI_WRITING,
                                        288,
                                        FontTypefaceFactory.singletonList("口"),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(1, 1, 3),
                                        context.getString(2131706413),
                                        LessonType.LESSON_PHONETIC,
                                        ActivityType.WORD_WRITE_PINYIN,
                                        2,
                                        FontTypefaceFactory.singletonList("口"),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(1, 1, 4),
                                        context.getString(2131706524),
                                        LessonType.LESSON_PHONETIC,
                                        ActivityType.WORD_TONE_CHOICE,
                                        3,
                                        ArrayUtils2.asList(new String[]{"你", "她", "我", "是"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(1, 1, 5),
                                        context.getString(2131690642),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"宾果", "李华", "李梅", "乐乐", "王方", "玛丽", "王一"}),
                                        ArrayUtils2.asList(new String[]{"", "", "", "", "", "", ""}),
                                        912)
                        }));
                // Chapter 1's keyword list holds exactly the items of its lessons 1 to 4: 中国, 口,
                // then 你, 她, 我, 是. The first argument comes from getCourseId and the sixth from
                // getChapterId. Here both take the chapter number, but later chapters pass
                // different numbers to each, so the two ids cannot be assumed to match. Chapters 1
                // and 2 are the only chapters built here with AccessLevel.FREE. Chapter 9, both
                // exams and chapters 19 to 23 are PRO.
                Chapter chapter1 = new Chapter(
                        getCourseId(1),
                        ViewUtils2.concat3(context.getString(2131691452), " 1 - ", context.getString(2131707336)),
                        context.getString(2131707337),
                        FontTypefaceFactory.singletonList(chapter1Unit1),
                        ArrayUtils2.asList(new String[]{"中国", "口", "你", "她", "我", "是"}),
                        getChapterId(1),
                        AccessLevel.FREE,
                        896);

                // Chapter 2
                String chapter2Id = getCourseId(2);
                // The chapter number inside the title is a literal " 2 - ", separate from
                // getCourseId(2). Renumbering a chapter means editing the title text and the id
                // call together.
                String chapter2Title = ViewUtils2.concat3(context.getString(2131691452), " 2 - ", context.getString(2131691440));
                String chapter2Description = context.getString(2131707354);
                // Lesson ids follow getLessonId(chapter, unit, position), with positions 1 to 10
                // in list order. Inserting a lesson mid-list shifts the ids of every lesson after
                // it. Where a lesson passes a second list, it has one entry per item in the same
                // position. Lesson 1 here pairs 10 words with 10 entries, so adding a word means
                // adding its entry at the same index. The third Lesson argument is set only on
                // LESSON_* types, such as 336 and 40 here, and is null on VOCABULARY and SENTENCES
                // lessons.
                Unit chapter2Unit1 = new Unit(getUnitId(2, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(2, 1, 1),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"你好", "我", "你", "他", "她", "它", "叫", "什么", "名字", "是"}),
                                        ArrayUtils2.asList(new String[]{"hsk102238", "hsk101823", "hsk101819", "hsk101824", "hsk101820",
                                                "hsk102103", "hsk100045", "hsk100045", "hsk101821", "hsk101824"}),
                                        912),
                                new Lesson(
                                        getLessonId(2, 1, 2),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARDS_PAIR_CARDS,
                                        null,
                                        ArrayUtils2.asList(new String[]{"你好", "我", "你", "他", "她", "它", "叫", "什么", "名字", "是"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 1, 3),
                                        context.getString(2131706565),
                                        LessonType.LESSON_PHONETIC,
                                        ActivityType.SENTENCE_PRONUNCIATION,
                                        336,
                                        ArrayUtils2.asList(new String[]{"hsk100001", "hsk100010"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(2, 1, 4),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_HANZI_WRITING),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_HANZI_WRITING,
                                        null,
                                        ArrayUtils2.asList(new String[]{"你好", "我", "你", "他", "她", "它", "叫", "什么", "名字", "是"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 1, 5),
                                        context.getString(2131706416),
                                        LessonType.LESSON_HANZI,
                                        ActivityType.NO_ACTION,
                                        201,
                                        null,
                                        null,
                                        864),
                                new Lesson(
                                        getLessonId(2, 1, 6),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_LIST_DO_THEY_MATCH),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk100001", "hsk102238", "hsk101823", "hsk101819", "hsk101824",
                                                "hsk101820", "hsk102103", "hsk100045", "hsk101821"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 1, 7),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_FILL_THE_GAP,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk100001", "hsk102238", "hsk101823", "hsk101819", "hsk101824",
                                                "hsk101820", "hsk102103", "hsk100045", "hsk101821"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 1, 8),
                                        context.getString(2131706450),
                                        LessonType.LESSON_PHONETIC,
                                        ActivityType.WORD_WRITE_PINYIN,
                                        232,
                                        ArrayUtils2.asList(new String[]{"你", "好", "再见", "中国"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(2, 1, 9),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_PRONUNCIATION),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_PRONUNCIATION,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk100001", "hsk102238", "hsk101823", "hsk101819", "hsk101824",
                                                "hsk101820", "hsk100045", "hsk101821"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 1, 10),
                                        context.getString(2131706580),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        40,
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102104", "hsk102105", "hsk102106"}),
                                        null,
                                        960)
                        }));
                // Lesson 8 drills 18 words: all ten from unit 1, plus 8 of the ten from unit 2,
                // leaving out 们 and 和. Its list therefore does not simply concatenate the two
                // units' vocabulary.
                Unit chapter2Unit2 = new Unit(getUnitId(2, 2),
                        StringUtils2.concat(context.getString(2131691416), " 2"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(2, 2, 1),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"呢", "们", "我们", "你们", "他们", "她们", "它们", "您", "再见", "和"}),
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102107", "hsk102105", "hsk102239", "hsk102106",
                                                "hsk102106", "hsk102107", "hsk102104", "hsk102240", "hsk102105"}),
                                        912),
                                new Lesson(
                                        getLessonId(2, 2, 2),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARDS_MULTI_CARDS,
                                        null,
                                        ArrayUtils2.asList(new String[]{"呢", "们", "我们", "你们", "他们", "她们", "它们", "您", "再见", "和"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 3),
                                        context.getString(2131706436),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.WORD_BOARD_GAME,
                                        22,
                                        ArrayUtils2.asList(new String[]{"我", "你", "他", "她", "我们", "你们", "她们", "他们"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(2, 2, 4),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_HANZI_CHOICE),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_HANZI_CHOICE,
                                        null,
                                        ArrayUtils2.asList(new String[]{"呢", "们", "我们", "你们", "他们", "她们", "它们", "您", "再见", "和"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 5),
                                        context.getString(2131706612),
                                        LessonType.LESSON_HANZI,
                                        ActivityType.WORD_STROKE_COUNT,
                                        7,
                                        ArrayUtils2.asList(new String[]{"人", "干", "三", "小", "回", "国"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(2, 2, 6),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_LIST),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102238", "hsk102107", "hsk102105", "hsk102106",
                                                "hsk102104", "hsk100008", "hsk102239", "hsk102240"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 7),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_DO_THEY_MATCH,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102238", "hsk102107", "hsk102105", "hsk102106",
                                                "hsk102104", "hsk100008", "hsk102239", "hsk102240"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 8),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_TONE_CHOICE),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_TONE_CHOICE,
                                        null,
                                        ArrayUtils2.asList(new String[]{
                                                "你好", "我", "你", "您", "它", "他", "她", "是", "叫", "名字", "什么", "呢",
                                                "再见", "我们", "你们", "他们", "她们", "它们"
                                        }),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 9),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_STRUCTURE),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102238", "hsk102107", "hsk102105", "hsk102106",
                                                "hsk102104", "hsk100008", "hsk102239", "hsk102240"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 10),
                                        context.getString(2131706545),
                                        LessonType.LESSON_LEXICAL,
                                        ActivityType.NO_ACTION,
                                        318,
                                        null,
                                        null,
                                        864)
                        }));
                // This unit reviews units 1 and 2 together. Lesson 1 has 20 words, the 10 from
                // each unit. Lesson 2 has 17 sentence ids: 9 from unit 1 plus 9 from unit 2, minus
                // hsk102238, which appears in both. Any word or sentence added to an earlier unit
                // must be added here too for the review to cover it.
                Unit chapter2Unit3 = new Unit(getUnitId(2, 3),
                        StringUtils2.concat(context.getString(2131691416), " 3"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(2, 3, 1),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_MULTI_OPTION),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_MULTI_OPTION,
                                        null,
                                        ArrayUtils2.asList(new String[]{
                                                "你好", "我", "你", "他", "她", "它", "叫", "什么", "名字", "是", "呢", "们",
                                                "我们", "你们", "他们", "她们", "它们", "您", "再见", "和"
                                        }),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 3, 2),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_FILL_THE_GAP,
                                        null,
                                        ArrayUtils2.asList(new String[]{
                                                "hsk100001", "hsk101823", "hsk101819", "hsk101824", "hsk101820", "hsk102103",
                                                "hsk100045", "hsk101821", "hsk101822", "hsk102107", "hsk102105", "hsk102106",
                                                "hsk102104", "hsk102238", "hsk102239", "hsk100008", "hsk102240"
                                        }),
                                        null,
                                        976)
                        }));
                // The keyword list holds 13 of the chapter's 20 words. It is chosen separately
                // from the units, so editing a unit does not update it.
                Chapter chapter2 = new Chapter(
                        chapter2Id,
                        chapter2Title,
                        chapter2Description,
                        ArrayUtils2.asList(new Unit[]{chapter2Unit1, chapter2Unit2, chapter2Unit3}),
                        ArrayUtils2.asList(new String[]{
                                "你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见", "我们", "和"
                        }),
                        getChapterId(2),
                        AccessLevel.FREE,
                        896);

                // Chapters 3 to 8 come from their own builders. Only their position in the array
                // below fixes where they appear in the course.
                Chapter chapter3 = createChapter3(context);
                Chapter chapter4 = createChapter4(context);
                Chapter chapter5 = createChapter5(context);
                Chapter chapter6 = createChapter6(context);
                Chapter chapter7 = createChapter7(context);
                Chapter chapter8 = createChapter8(context);

                // Chapter 9
                String chapter9Id = getCourseId(9);
                // The title again embeds its number literally (" 9 - "), matching getCourseId(9)
                // only by hand.
                String chapter9Title = ViewUtils2.concat3(context.getString(2131691452), " 9 - ", context.getString(2131691450));
                String chapter9Description = context.getString(2131691449);
                // Lessons 3, 4, 6 and 9 are grammar lessons with their own sentence ids, which do
                // not come from the unit's vocabulary list. Lessons 7 and 8 share the same 8
                // sentence ids.
                Unit chapter9Unit1 = new Unit(getUnitId(9, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(9, 1, 1),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"今天", "昨天", "月", "号", "星期", "年", "了", "去年"}),
                                        ArrayUtils2.asList(new String[]{"hsk100230", "hsk101870", "hsk101867", "hsk100032", "hsk101815",
                                                "hsk100231", "hsk100194", "hsk200538"}),
                                        912),
                                new Lesson(
                                        getLessonId(9, 1, 2),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARDS_HANZI_CARDS),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARDS_HANZI_CARDS,
                                        null,
                                        ArrayUtils2.asList(new String[]{"今天", "昨天", "月", "号", "星期", "年", "了", "去年"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 1, 3),
                                        context.getString(2131706358),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        15,
                                        ArrayUtils2.asList(new String[]{"hsk100032", "hsk100230", "hsk101815", "hsk101867"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(9, 1, 4),
                                        context.getString(2131706347),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        14,
                                        ArrayUtils2.asList(new String[]{"hsk101868", "hsk101869", "hsk101870", "hsk101871"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(9, 1, 5),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_HANZI_CHOICE),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_HANZI_CHOICE,
                                        null,
                                        ArrayUtils2.asList(new String[]{"今天", "昨天", "月", "号", "星期", "年", "了", "去年"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 1, 6),
                                        context.getString(2131706513),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        29,
                                        ArrayUtils2.asList(new String[]{"hsk100033", "hsk101874", "hsk101875"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(9, 1, 7),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_LIST),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk100230", "hsk100231", "hsk101870", "hsk101867", "hsk100032",
                                                "hsk101815", "hsk100194", "hsk200538"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 1, 8),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_PRONUNCIATION),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_PRONUNCIATION,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk100230", "hsk100231", "hsk101870", "hsk101867", "hsk100032",
                                                "hsk101815", "hsk100194", "hsk200538"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 1, 9),
                                        context.getString(2131706469),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        25,
                                        ArrayUtils2.asList(new String[]{"hsk100061", "hsk100220", "hsk100194", "hsk300835", "hsk101957"}),
                                        null,
                                        960)
                        }));
                // Every vocabulary lesson in this unit uses the same 8 words in the same order.
                // Lesson 1 pairs them with 8 sentence ids, and lessons 7 and 8 reuse those 8 ids.
                Unit chapter9Unit2 = new Unit(getUnitId(9, 2),
                        StringUtils2.concat(context.getString(2131691416), " 2"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(9, 2, 1),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"明天", "明年", "日", "星期日", "星期天", "第", "今年", "没"}),
                                        ArrayUtils2.asList(new String[]{"hsk101876", "hsk102148", "hsk102149", "hsk102151", "hsk102152",
                                                "hsk102150", "hsk102147", "hsk102153"}),
                                        912),
                                new Lesson(
                                        getLessonId(9, 2, 2),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_WRITE_PINYIN),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_WRITE_PINYIN,
                                        null,
                                        ArrayUtils2.asList(new String[]{"明天", "明年", "日", "星期日", "星期天", "第", "今年", "没"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 2, 3),
                                        context.getString(2131706620),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        77,
                                        ArrayUtils2.asList(new String[]{"hsk102261", "hsk102263", "hsk101986", "hsk102150"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(9, 2, 4),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_HANZI_WRITING),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_HANZI_WRITING,
                                        null,
                                        ArrayUtils2.asList(new String[]{"明天", "明年", "日", "星期日", "星期天", "第", "今年", "没"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 2, 5),
                                        context.getString(2131706480),
                                        LessonType.LESSON_GRAMMAR,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        26,
                                        ArrayUtils2.asList(new String[]{"hsk102025", "hsk102042", "hsk102153"}),
                                        null,
                                        960),
                                new Lesson(
                                        getLessonId(9, 2, 6),
                                        ActivityTypeNames.getTitle(context, ActivityType.WORD_TONE_CHOICE),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_TONE_CHOICE,
                                        null,
                                        ArrayUtils2.asList(new String[]{"明天", "明年", "日", "星期日", "星期天", "第", "今年", "没"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 2, 7),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_LIST),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101876", "hsk102148", "hsk102149", "hsk102151", "hsk102152",
                                                "hsk102150", "hsk102147", "hsk102153"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 2, 8),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_PRONUNCIATION),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_PRONUNCIATION,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101876", "hsk102148", "hsk102149", "hsk102151", "hsk102152",
                                                "hsk102150", "hsk102147", "hsk102153"}),
                                        null,
                                        976)
                        }));
                // This unit reviews units 1 and 2. Lesson 1 lists their 8 + 8 = 16 words in unit
                // order. Lesson 2 lists their 8 + 8 = 16 sentence ids, with no overlap between the
                // units. It must be extended whenever either unit gains an item.
                Unit chapter9Unit3 = new Unit(getUnitId(9, 3),
                        StringUtils2.concat(context.getString(2131691416), " 3"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(9, 3, 1),
                                        ActivityTypeNames.getTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARDS_PAIR_CARDS,
                                        null,
                                        ArrayUtils2.asList(new String[]{
                                                "今天", "昨天", "月", "号", "星期", "年", "了", "去年", "明天", "明年", "日",
                                                "星期日", "星期天", "第", "今年", "没"
                                        }),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 3, 2),
                                        ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_DO_THEY_MATCH,
                                        null,
                                        ArrayUtils2.asList(new String[]{
                                                "hsk100230", "hsk100231", "hsk101870", "hsk101867", "hsk100032", "hsk101815",
                                                "hsk100194", "hsk200538", "hsk101876", "hsk102148", "hsk102149", "hsk102151",
                                                "hsk102152", "hsk102150", "hsk102147", "hsk102153"
                                        }),
                                        null,
                                        976)
                        }));
                // Unlike chapters 1 and 2, this chapter's sixth argument is the fixed string
                // "ch1m28" rather than a getChapterId call, so renumbering chapters leaves it
                // unchanged.
                Chapter chapter9 = new Chapter(
                        chapter9Id,
                        chapter9Title,
                        chapter9Description,
                        ArrayUtils2.asList(new Unit[]{chapter9Unit1, chapter9Unit2, chapter9Unit3}),
                        ArrayUtils2.asList(new String[]{"年", "月", "号", "星期", "今天", "明天", "昨天", "了", "没"}),
                        "ch1m28",
                        AccessLevel.PRO,
                        896);

                // Chapters 10 to 18 come from their own builders and are placed by the array
                // below.
                Chapter chapter10 = createChapter10(context);
                Chapter chapter11 = createChapter11(context);
                Chapter chapter12 = createChapter12(context);
                Chapter chapter13 = createChapter13(context);
                Chapter chapter14 = createChapter14(context);
                Chapter chapter15 = createChapter15(context);
                Chapter chapter16 = createChapter16(context);
                Chapter chapter17 = createChapter17(context);
                Chapter chapter18 = createChapter18(context);

                // Basic exam
                Unit chapter30Unit1 = new Unit(getUnitId(30, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        FontTypefaceFactory.singletonList(new Lesson(
                                getLessonId(30, 1, 1),
                                ActivityTypeNames.getTitle(context, ActivityType.EXAM_BASIC),
                                LessonType.EXAM,
                                ActivityType.EXAM_BASIC,
                                null,
                                null,
                                null,
                                1008)));
                // Numbered 30 for its course, unit and lesson ids, yet it sits after chapter 18 in
                // the chapter array. Its title and description are plain resources with no chapter
                // number, and its keyword list is null. Its one unit holds a single EXAM_BASIC
                // lesson with no items. The sixth argument "ch_exam" is shared with the
                // intermediate exam, so that value alone does not tell the two exams apart.
                Chapter basicExam = new Chapter(
                        getCourseId(30),
                        context.getString(2131692217),
                        context.getString(2131690034),
                        FontTypefaceFactory.singletonList(chapter30Unit1),
                        null,
                        "ch_exam",
                        AccessLevel.PRO,
                        784);

                // Chapter 19
                Unit chapter19Unit1 = new Unit(getUnitId(19, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(19, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131707404), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_MULTI_OPTION)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_MULTI_OPTION,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(19, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131707403), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.FLASHCARDS_MULTI_CARDS,
                                        null,
                                        null,
                                        null,
                                        1008)
                        }));
                // The sixth argument uses getChapterId(16) while the course id uses 19. From here
                // on the two numberings differ: 19→16, 20→17, 21→19, 22→18, 23→20. The " (1)"
                // suffix is appended by concat4. The description resource 2131708941 is shared by
                // chapters 19 to 23. Its game-practice lessons carry no items, and each title
                // joins a resource string and the activity title with a newline.
                Chapter chapter19 = new Chapter(
                        getCourseId(19),
                        ViewUtils2.concat4(context.getString(2131691452), " 19 - ", context.getString(2131707369), " (1)"),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter19Unit1),
                        null,
                        getChapterId(16),
                        AccessLevel.PRO,
                        784);

                // Chapter 20
                Unit chapter20Unit1 = new Unit(getUnitId(20, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(20, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131711545), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_TONE_CHOICE)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_TONE_CHOICE,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(20, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131692211), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_WRITE_PINYIN)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_WRITE_PINYIN,
                                        null,
                                        null,
                                        null,
                                        1008)
                        }));
                // Course id 20 pairs with getChapterId(17). The title uses concat3 without the "
                // (1)" suffix that chapters 19 and 21 carry.
                Chapter chapter20 = new Chapter(
                        getCourseId(20),
                        ViewUtils2.concat3(context.getString(2131691452), " 20 - ", context.getString(2131707365)),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter20Unit1),
                        null,
                        getChapterId(17),
                        AccessLevel.PRO,
                        784);

                // Chapter 21
                Unit chapter21Unit1 = new Unit(getUnitId(21, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(21, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131708653), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_STRUCTURE)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(21, 1, 2),
                                        ActivityTypeNames.getTitle(context, ActivityType.STORY_READ_LISTENING),
                                        LessonType.STORY,
                                        ActivityType.STORY_READ_LISTENING,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s001_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(21, 1, 3),
                                        ViewUtils2.concat3(context.getString(2131709734), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.SENTENCE_FILL_THE_GAP)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.SENTENCE_FILL_THE_GAP,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(21, 1, 4),
                                        ActivityTypeNames.getTitle(context, ActivityType.STORY_SORT_THE_STORY),
                                        LessonType.STORY,
                                        ActivityType.STORY_SORT_THE_STORY,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s001_b_1"),
                                        null,
                                        976)
                        }));
                // Course id 21 pairs with getChapterId(19). Both story lessons point at the same
                // single story item, "hsk1_s001_b_1". The game-practice lessons interleave with
                // them in list order.
                Chapter chapter21 = new Chapter(
                        getCourseId(21),
                        ViewUtils2.concat4(context.getString(2131691452), " 21 - ", context.getString(2131707356), " (1)"),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter21Unit1),
                        null,
                        getChapterId(19),
                        AccessLevel.PRO,
                        784);

                // Chapter 22
                Unit chapter22Unit1 = new Unit(getUnitId(22, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(22, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131707405), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_HANZI_CHOICE)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_HANZI_CHOICE,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(22, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131711226), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_BOARD_GAME)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_BOARD_GAME,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(22, 1, 3),
                                        ViewUtils2.concat3(context.getString(2131708896), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.FLASHCARDS_PINYIN_CARDS)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.FLASHCARDS_PINYIN_CARDS,
                                        null,
                                        null,
                                        null,
                                        1008)
                        }));
                // Course id 22 pairs with getChapterId(18), one lower than chapter 21's, so these
                // values do not increase with chapter order.
                Chapter chapter22 = new Chapter(
                        getCourseId(22),
                        ViewUtils2.concat3(context.getString(2131691452), " 22 - ", context.getString(2131707350)),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter22Unit1),
                        null,
                        getChapterId(18),
                        AccessLevel.PRO,
                        784);

                // Intermediate exam
                Unit chapter31Unit1 = new Unit(getUnitId(31, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        FontTypefaceFactory.singletonList(new Lesson(
                                getLessonId(31, 1, 1),
                                ActivityTypeNames.getTitle(context, ActivityType.EXAM_INTERMEDIATE),
                                LessonType.EXAM,
                                ActivityType.EXAM_INTERMEDIATE,
                                null,
                                null,
                                null,
                                1008)));
                // Numbered 31 for its ids and placed after chapter 22 in the chapter array. It
                // shares the sixth argument "ch_exam" with the basic exam. Its single lesson is
                // EXAM_INTERMEDIATE with no items.
                Chapter intermediateExam = new Chapter(
                        getCourseId(31),
                        context.getString(2131692220),
                        context.getString(2131705296),
                        FontTypefaceFactory.singletonList(chapter31Unit1),
                        null,
                        "ch_exam",
                        AccessLevel.PRO,
                        784);

                // Chapter 23
                Unit chapter23Unit1 = new Unit(getUnitId(23, 1),
                        StringUtils2.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(23, 1, 1),
                                        ActivityTypeNames.getTitle(context, ActivityType.STORY_WRITE_THE_STORY),
                                        LessonType.STORY,
                                        ActivityType.STORY_WRITE_THE_STORY,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s003_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(23, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131711057), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_HANZI_WRITING)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_HANZI_WRITING,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(23, 1, 3),
                                        ActivityTypeNames.getTitle(context, ActivityType.STORY_WRITE_THE_STORY),
                                        LessonType.STORY,
                                        ActivityType.STORY_WRITE_THE_STORY,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s002_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(23, 1, 4),
                                        ViewUtils2.concat3(context.getString(2131711038), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_STROKE_COUNT)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_STROKE_COUNT,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(23, 1, 5),
                                        ActivityTypeNames.getTitle(context, ActivityType.STORY_WRITE_THE_STORY),
                                        LessonType.STORY,
                                        ActivityType.STORY_WRITE_THE_STORY,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s001_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(23, 1, 6),
                                        ViewUtils2.concat3(context.getString(2131710595), "\n",
                                                ActivityTypeNames.getTitle(context, ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL,
                                        null,
                                        null,
                                        null,
                                        880)
                        }));
                // Course id 23 pairs with getChapterId(20). Its three story lessons each name a
                // different story item, one per lesson, alternating with game-practice lessons.
                // The last lesson ends with 880, while the other game-practice lessons here pass
                // 1008.
                Chapter chapter23 = new Chapter(
                        getCourseId(23),
                        ViewUtils2.concat3(context.getString(2131691452), " 23 - ", context.getString(2131707372)),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter23Unit1),
                        null,
                        getChapterId(20),
                        AccessLevel.PRO,
                        784);

                // Chapters 24 to 28 come from their own builders and follow chapter 23 in the
                // array.
                Chapter chapter24 = createChapter24(context);
                Chapter chapter25 = createChapter25(context);
                Chapter chapter26 = createChapter26(context);
                Chapter chapter27 = createChapter27(context);
                Chapter chapter28 = createChapter28(context);

                // This array order, not the numbers in the ids or titles, is the order handed to
                // Course. There are 30 entries: chapters 1 to 18, the basic exam, chapters 19 to
                // 22, the intermediate exam, then chapters 23 to 28. Each builder above has
                // already run in source order before this point, whatever its place here.
                Chapter[] chapters = new Chapter[]{
                        chapter1, chapter2, chapter3, chapter4, chapter5, chapter6, chapter7, chapter8, chapter9,
                        chapter10, chapter11, chapter12, chapter13, chapter14, chapter15, chapter16, chapter17,
                        chapter18, basicExam, chapter19, chapter20, chapter21, chapter22, intermediateExam,
                        chapter23, chapter24, chapter25, chapter26, chapter27, chapter28
                };
                // The course name is a literal, not a resource, so it is not localized through
                // context.
                return new Course(courseId, "HSK 1 v3.0", description, ArrayUtils2.asList(chapters));
            }
            // Builds a course named "HSK 4 v2.0" with no chapters assembled in this method.
            case 2: {
                String courseId = getVersionId();
                String description = context.getString(2131691420);
                return new Course(courseId, "HSK 4 v2.0", description, emptyChapters);
            }
            // Cases 3 and 4 delegate entirely to their helpers, which receive the same context.
            case 3:
                return createHsk4V3Info(context);
            case 4:
                return createHsk5V2Info(context);
            // Reached for every index outside 0 to 4. It returns a chapterless "HSK 5 v3.0" course
            // with the same description resource as case 2.
            default: {
                String courseId = getVersionId();
                String description = context.getString(2131691420);
                return new Course(courseId, "HSK 5 v3.0", description, emptyChapters);
            }
        }
    }
}
