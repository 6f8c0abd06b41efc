package unnamed;

import android.content.Context;

/**
 * Two fixed level-7 course layouts. Each builder returns a fully populated Course, so changing
 * content means editing the literals below, not adding runtime logic.
 */
public final class CourseVersion extends LevelBase {
    /**
     * The "v3" tag matches the _v3 description resource used by buildStandardCourse. The constants
     * differ in all three constructor arguments, so copy all three together when adding a version.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    /**
     * The "v2" tag matches the _v2 description resource used by buildAlternateCourse.
     */
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Builds the level-7 course with sections of 8, 7 and 2 lessons. The context must be non-null,
     * because getString is called on it before any object is built. Each call creates new Course,
     * Unit and Lesson objects from literals, so callers cannot share state through the result.
     */
    public Course buildStandardCourse(Context context) {
        // The level feeds every id getter and the title. With 7 the title reads as the level
        // string, then " 7 - ", then the course name. Changing it moves every course, section and
        // lesson id at once.
        int level = 7;
        // Lesson ids come from the (section, lesson) numbers, not from list position. Each pair
        // here is distinct, and a repeated pair would pass identical arguments to getLessonId. In
        // each FLASHCARD_LIST lesson the seventh argument pairs one id with each word by index (5
        // words and 5 ids in section 1), so the two lists must keep equal length and order.
        // Section 3 is a review: its word list is section 1's 5 words followed by section 2's 8
        // (13 in all), and its sentence ids are section 1's 6 followed by section 2's 6 (12). The
        // course-level word list repeats the same 13 words. Adding a word or sentence to section 1
        // or 2 means adding it to section 3, and for words to the course list as well. Grammar and
        // phonetic lessons pass a number as the fifth argument where other lesson types pass null.
        return new Course(getCourseId(level)
                , ViewUtils2.concat3(context.getString(R.string.level), " " + level + " - ", context.getString(R.string.montreal))
                , context.getString(R.string.course_desc_level7_v3)
                , ListUtils2.listOf(new Unit(getSectionId(level, 1), StringHelper.concat(context.getString(R.string.section1), " 1"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 1, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null
                                , ListUtils2.listOf("年", "月", "号", "星期", "今天"), ListUtils2.listOf("hsk100231", "hsk101867", "hsk100032", "hsk100230", "hsk101815"), 912),
                        new Lesson(getLessonId(level, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS, null
                                , ListUtils2.listOf("年", "月", "号", "星期", "今天"), null, 976),
                        new Lesson(getLessonId(level, 1, 3), context.getString(R.string.text_chapter_1_text_name_base), LessonType.LESSON_PHONETIC, ActivityType.NO_ACTION, 334, null, null, 992),
                        new Lesson(getLessonId(level, 1, 4), context.getString(R.string.text_chapter_7_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 42
                                , ListUtils2.listOf("hsk100035", "hsk100128", "hsk101815", "hsk101872", "hsk200258"), null, 960),
                        new Lesson(getLessonId(level, 1, 5), context.getString(R.string.text_chapter_2_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 15
                                , ListUtils2.listOf("hsk100032", "hsk100230", "hsk101815", "hsk101867"), null, 960),
                        new Lesson(getLessonId(level, 1, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST, null
                                , ListUtils2.listOf("hsk100231", "hsk100194", "hsk101867", "hsk100032", "hsk100230", "hsk101815"), null, 976),
                        new Lesson(getLessonId(level, 1, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null
                                , ListUtils2.listOf("hsk100231", "hsk100194", "hsk101867", "hsk100032", "hsk100230", "hsk101815"), null, 976),
                        new Lesson(getLessonId(level, 1, 8), context.getString(R.string.text_chapter_3_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 29
                                , ListUtils2.listOf("hsk100033", "hsk101874", "hsk101875"), null, 960)))
                        , new Unit(getSectionId(level, 2), StringHelper.concat(context.getString(R.string.section1), " 2"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 2, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null
                                , ListUtils2.listOf("明天", "昨天", "上午", "中午", "下午", "点", "分钟", "现在"), ListUtils2.listOf("hsk101876", "hsk101870", "hsk100205", "hsk101876", "hsk101877", "hsk200258", "hsk101878", "hsk100150"), 912),
                        new Lesson(getLessonId(level, 2, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PINYIN_CARDS, null
                                , ListUtils2.listOf("明天", "昨天", "上午", "中午", "下午", "点", "分钟", "现在"), null, 976),
                        new Lesson(getLessonId(level, 2, 3), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST, null
                                , ListUtils2.listOf("hsk101876", "hsk200258", "hsk100205", "hsk101877", "hsk101878", "hsk100150"), null, 976),
                        new Lesson(getLessonId(level, 2, 4), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH, null
                                , ListUtils2.listOf("hsk101876", "hsk200258", "hsk100205", "hsk101877", "hsk101878", "hsk100150"), null, 976),
                        new Lesson(getLessonId(level, 2, 5), context.getString(R.string.text_chapter_4_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 14
                                , ListUtils2.listOf("hsk101868", "hsk101869", "hsk101870", "hsk101871"), null, 960),
                        new Lesson(getLessonId(level, 2, 6), context.getString(R.string.text_chapter_5_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 16
                                , ListUtils2.listOf("hsk101879", "hsk101880", "hsk101881", "hsk101882"), null, 960),
                        new Lesson(getLessonId(level, 2, 7), context.getString(R.string.text_chapter_6_text_name_base), LessonType.LESSON_HANZI, ActivityType.WORD_HANZI_WRITING, 280
                                , ListUtils2.listOf("热", "他", "米饭", "您", "认识"), null, 832)))
                        , new Unit(getSectionId(level, 3), StringHelper.concat(context.getString(R.string.section1), " 3"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION), LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null
                                , ListUtils2.listOf("年", "月", "号", "星期", "今天", "明天", "昨天", "上午", "中午", "下午", "点", "分钟", "现在"), null, 976),
                        new Lesson(getLessonId(level, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null
                                , ListUtils2.listOf("hsk100231", "hsk101867", "hsk100194", "hsk100032", "hsk100230", "hsk101815", "hsk101876", "hsk200258", "hsk100205", "hsk101877", "hsk101878", "hsk100150"), null, 976))))
                , ListUtils2.listOf("年", "月", "号", "星期", "今天", "明天", "昨天", "上午", "中午", "下午", "点", "分钟", "现在")
                , getCourseTag(level)
                , AccessLevel.PRO
                , 896);
    }

    /**
     * Builds the alternate level-7 course with sections of 9, 9 and 2 lessons. It passes the same
     * level as buildStandardCourse, so both yield the same course id and tag from getCourseId(7)
     * and getCourseTag(7) and cannot coexist as separate courses. The context must be non-null for
     * the same reason as above.
     */
    public Course buildAlternateCourse(Context context) {
        // The level has the same role as in buildStandardCourse: it sets every id and the number
        // shown in the title.
        int level = 7;
        // The section 1 flashcard list pairs 7 words with 7 ids by index, and section 2 pairs 8
        // with 8. Section 3 mirrors both sections. Its words are section 1's 7 followed by section
        // 2's 8 (15), and its sentence ids are section 1's 8 followed by section 2's 9 (17), so an
        // edit to section 1 or 2 has to be repeated there. Unlike the standard course, the
        // course-level word list holds only section 1's 7 words, in a different order.
        return new Course(getCourseId(level)
                , ViewUtils2.concat3(context.getString(R.string.level), " " + level + " - ", context.getString(R.string.andorra))
                , context.getString(R.string.course_desc_level7_v2)
                , ListUtils2.listOf(new Unit(getSectionId(level, 1), StringHelper.concat(context.getString(R.string.section1), " 1"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 1, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null
                                , ListUtils2.listOf("点", "时候", "现在", "分钟", "上午", "下午", "中午"), ListUtils2.listOf("hsk200258", "hsk102126", "hsk101885", "hsk100174", "hsk100205", "hsk101877", "hsk102127"), 912),
                        new Lesson(getLessonId(level, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS, null
                                , ListUtils2.listOf("点", "时候", "现在", "分钟", "上午", "下午", "中午"), null, 976),
                        new Lesson(getLessonId(level, 1, 3), context.getString(R.string.text_chapter_7_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 42
                                , ListUtils2.listOf("hsk100035", "hsk101815", "hsk101872", "hsk200258"), null, 960),
                        new Lesson(getLessonId(level, 1, 4), AppNavigator.getTitleForType(context, ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT, null
                                , ListUtils2.listOf("点", "时候", "现在", "分钟", "上午", "下午", "中午"), null, 976),
                        new Lesson(getLessonId(level, 1, 5), context.getString(R.string.text_chapter_10_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 17
                                , ListUtils2.listOf("hsk102126", "hsk100116", "hsk100182", "hsk200258"), null, 960),
                        new Lesson(getLessonId(level, 1, 6), AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME), LessonType.VOCABULARY, ActivityType.WORD_BOARD_GAME, null
                                , ListUtils2.listOf("点", "时候", "现在", "分钟", "上午", "下午", "中午"), null, 976),
                        new Lesson(getLessonId(level, 1, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null
                                , ListUtils2.listOf("hsk200258", "hsk102126", "hsk101885", "hsk100174", "hsk100205", "hsk101877", "hsk102127", "hsk101878"), null, 976),
                        new Lesson(getLessonId(level, 1, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null
                                , ListUtils2.listOf("hsk200258", "hsk102126", "hsk101885", "hsk100174", "hsk100205", "hsk101877", "hsk102127", "hsk101878"), null, 976),
                        new Lesson(getLessonId(level, 1, 9), context.getString(R.string.text_chapter_5_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 16
                                , ListUtils2.listOf("hsk101879", "hsk101880", "hsk101881", "hsk101882"), null, 960)))
                        , new Unit(getSectionId(level, 2), StringHelper.concat(context.getString(R.string.section1), " 2"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 2, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null
                                , ListUtils2.listOf("半", "后", "前", "晚", "晚上", "小时", "早", "早上"), ListUtils2.listOf("hsk102128", "hsk102129", "hsk102130", "hsk102131", "hsk102134", "hsk102135", "hsk102132", "hsk102133"), 912),
                        new Lesson(getLessonId(level, 2, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PINYIN_CARDS, null
                                , ListUtils2.listOf("半", "后", "前", "晚", "晚上", "小时", "早", "早上"), null, 976),
                        new Lesson(getLessonId(level, 2, 3), context.getString(R.string.text_chapter_8_text_name_base), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 90
                                , ListUtils2.listOf("hsk102130", "hsk102252", "hsk102255"), null, 960),
                        new Lesson(getLessonId(level, 2, 4), context.getString(2131706573), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 343
                                , ListUtils2.listOf("hsk102129", "hsk102256", "hsk102257", "hsk102258"), null, 960),
                        new Lesson(getLessonId(level, 2, 5), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE, null
                                , ListUtils2.listOf("半", "后", "前", "晚", "晚上", "小时", "早", "早上"), null, 976),
                        new Lesson(getLessonId(level, 2, 6), AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE, null
                                , ListUtils2.listOf("半", "后", "前", "晚", "晚上", "小时", "早", "早上"), null, 976),
                        new Lesson(getLessonId(level, 2, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_PRONUNCIATION, null
                                , ListUtils2.listOf("hsk102128", "hsk102129", "hsk102130", "hsk102131", "hsk102134", "hsk102135", "hsk102132", "hsk102133", "hsk102258"), null, 976),
                        new Lesson(getLessonId(level, 2, 8), context.getString(2131706391), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 18
                                , ListUtils2.listOf("hsk100205", "hsk101879", "hsk101877", "hsk101878", "hsk101880"), null, 960),
                        new Lesson(getLessonId(level, 2, 9), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH, null
                                , ListUtils2.listOf("hsk102128", "hsk102129", "hsk102130", "hsk102131", "hsk102134", "hsk102135", "hsk102132", "hsk102133", "hsk102258"), null, 976)))
                        , new Unit(getSectionId(level, 3), StringHelper.concat(context.getString(R.string.section1), " 3"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION), LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null
                                , ListUtils2.listOf("点", "时候", "现在", "分钟", "上午", "下午", "中午", "半", "后", "前", "晚", "晚上", "小时", "早", "早上"), null, 976),
                        new Lesson(getLessonId(level, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null
                                , ListUtils2.listOf("hsk200258", "hsk102126", "hsk101885", "hsk100174", "hsk100205", "hsk101877", "hsk102127", "hsk101878", "hsk102128", "hsk102129", "hsk102130", "hsk102131", "hsk102134", "hsk102135", "hsk102132", "hsk102133", "hsk102258"), null, 976))))
                , ListUtils2.listOf("上午", "中午", "下午", "点", "分钟", "现在", "时候")
                , getCourseTag(level)
                , AccessLevel.PRO
                , 896);
    }

}
