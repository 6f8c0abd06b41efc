package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the two level-10 courses from fixed content. Every call creates new objects and reads all
 * text through the given Context, so titles follow the current locale.
 */
public final class CourseVersion extends LevelBase {
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Builds three units: 7 lessons, 9 lessons, then 2 review lessons over both units' words.
     */
    public Course createProCourse(Context context) {
        String courseCode = getCourseCode(10);
        // The title reads as "<level name> 10 - <pro name>", with the subtitle from a separate
        // resource.
        String courseTitle = ViewUtils2.concat3(context.getString(R.string.levelNameHsk), " 10 - ", context.getString(2131707370));
        String courseSubtitle = context.getString(2131707371);
        String unitCode = getUnitCode(10, 1);
        String unitTitle = StringHelper.concat(context.getString(R.string.viewCommonName), " 1");
        String lessonCode = getLessonCode(10, 1, 1);
        ActivityType lessonActivityType = ActivityType.FLASHCARD_LIST;
        // Activity lessons are titled from their activity type, so two lessons with the same type
        // show the same title.
        String lessonTitle = AppNavigator.getTitleForType(context, lessonActivityType);
        // Only the FLASHCARD_LIST lesson of a unit passes a second id list, as long as the word
        // list (5 and 5 here). Every other lesson passes null in that position.
        Lesson lesson = new Lesson(lessonCode, lessonTitle, LessonType.VOCABULARY, lessonActivityType, null, ArrayUtils2.listOf("天气", "冷", "不", "喜欢", "热"), ArrayUtils2.listOf("hsk100064", "hsk100067", "hsk101895", "hsk101896", "hsk100063"), 912);
        // The last number of a lesson's index must match its position in the unit's list.
        // Inserting a lesson means renumbering the ones after it.
        String lessonCode2 = getLessonCode(10, 1, 2);
        ActivityType lessonActivityType2 = ActivityType.FLASHCARDS_MULTI_CARDS;
        String lessonTitle2 = AppNavigator.getTitleForType(context, lessonActivityType2);
        Lesson lesson2 = new Lesson(lessonCode2, lessonTitle2, LessonType.VOCABULARY, lessonActivityType2, null, ArrayUtils2.listOf("天气", "冷", "不", "喜欢", "热"), null, 976);
        String lessonCode3 = getLessonCode(10, 1, 3);
        ActivityType lessonActivityType3 = ActivityType.WORD_WRITE_PINYIN;
        String lessonTitle3 = AppNavigator.getTitleForType(context, lessonActivityType3);
        Lesson lesson3 = new Lesson(lessonCode3, lessonTitle3, LessonType.VOCABULARY, lessonActivityType3, null, ArrayUtils2.listOf("天气", "冷", "不", "喜欢", "热"), null, 976);
        String lessonCode4 = getLessonCode(10, 1, 4);
        String lessonTitle4 = context.getString(2131706303);
        // Grammar, hanzi and phonetic lessons pass a number as the fifth argument and take their
        // title from their own string resource. Activity-based lessons pass null and take their
        // title from AppNavigator.
        Lesson lesson4 = new Lesson(lessonCode4, lessonTitle4, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 10, ArrayUtils2.listOf("hsk100064", "hsk100220", "hsk100074", "hsk101895"), null, 960);
        String lessonCode5 = getLessonCode(10, 1, 5);
        ActivityType lessonActivityType5 = ActivityType.SENTENCE_LIST;
        String lessonTitle5 = AppNavigator.getTitleForType(context, lessonActivityType5);
        // The title comes from SENTENCE_LIST, but the lesson runs SENTENCE_LIST_FILL_THE_GAP. The
        // heading is the generic list name while the activity is the variant.
        Lesson lesson5 = new Lesson(lessonCode5, lessonTitle5, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, ArrayUtils2.listOf("hsk100064", "hsk101895", "hsk101896", "hsk100067", "hsk100063"), null, 976);
        String lessonCode6 = getLessonCode(10, 1, 6);
        ActivityType lessonActivityType6 = ActivityType.SENTENCE_DO_THEY_MATCH;
        String lessonTitle6 = AppNavigator.getTitleForType(context, lessonActivityType6);
        Lesson lesson6 = new Lesson(lessonCode6, lessonTitle6, LessonType.SENTENCES, lessonActivityType6, null, ArrayUtils2.listOf("hsk100064", "hsk101895", "hsk101896", "hsk100067", "hsk100063"), null, 976);
        String lessonCode7 = getLessonCode(10, 1, 7);
        String lessonTitle7 = context.getString(2131706502);
        Lesson lesson7 = new Lesson(lessonCode7, lessonTitle7, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 28, ArrayUtils2.listOf("hsk100143", "hsk100138", "hsk100069"), null, 960);
        // Unit 1 order is vocabulary first (list, cards, pinyin), then grammar, then sentences,
        // then a second grammar lesson.
        Unit unit1 = new Unit(unitCode, unitTitle, ArrayUtils2.listOf(lesson, lesson2, lesson3, lesson4, lesson5, lesson6, lesson7));
        String unitCode2 = getUnitCode(10, 2);
        String unitTitle2 = StringHelper.concat(context.getString(R.string.viewCommonName), " 2");
        String lessonCode8 = getLessonCode(10, 2, 1);
        // Reuses lessonActivityType from unit 1, so this lesson is also a FLASHCARD_LIST and gets
        // the same title.
        String lessonTitle8 = AppNavigator.getTitleForType(context, lessonActivityType);
        Lesson lesson8 = new Lesson(lessonCode8, lessonTitle8, LessonType.VOCABULARY, lessonActivityType, null, ArrayUtils2.listOf("下雨", "能", "太", "了", "我们", "都"), ArrayUtils2.listOf("hsk100144", "hsk101898", "hsk100069", "hsk100164", "hsk101899", "hsk101899"), 912);
        String lessonCode9 = getLessonCode(10, 2, 2);
        ActivityType lessonActivityType9 = ActivityType.WORD_HANZI_WRITING;
        String lessonTitle9 = AppNavigator.getTitleForType(context, lessonActivityType9);
        Lesson lesson9 = new Lesson(lessonCode9, lessonTitle9, LessonType.VOCABULARY, lessonActivityType9, null, ArrayUtils2.listOf("下雨", "能", "太", "了", "我们", "都"), null, 976);
        String lessonCode10 = getLessonCode(10, 2, 3);
        ActivityType lessonActivityType10 = ActivityType.FLASHCARDS_PAIR_CARDS;
        String lessonTitle10 = AppNavigator.getTitleForType(context, lessonActivityType10);
        Lesson lesson10 = new Lesson(lessonCode10, lessonTitle10, LessonType.VOCABULARY, lessonActivityType10, null, ArrayUtils2.listOf("下雨", "能", "太", "了", "我们", "都"), null, 976);
        String lessonCode11 = getLessonCode(10, 2, 4);
        String lessonTitle11 = context.getString(2131706558);
        Lesson lesson11 = new Lesson(lessonCode11, lessonTitle11, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 33, ArrayUtils2.listOf("hsk100165", "hsk100140", "hsk100164", "hsk101897"), null, 960);
        String lessonCode12 = getLessonCode(10, 2, 5);
        String lessonTitle12 = context.getString(2131706469);
        Lesson lesson12 = new Lesson(lessonCode12, lessonTitle12, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 25, ArrayUtils2.listOf("hsk100061", "hsk100164", "hsk100194", "hsk100069"), null, 960);
        String lessonCode13 = getLessonCode(10, 2, 6);
        // Reuses lessonActivityType5 only for the title. The activity itself is
        // SENTENCE_LIST_DO_THEY_MATCH.
        String lessonTitle13 = AppNavigator.getTitleForType(context, lessonActivityType5);
        Lesson lesson13 = new Lesson(lessonCode13, lessonTitle13, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, ArrayUtils2.listOf("hsk100144", "hsk101898", "hsk100069", "hsk101899", "hsk100164"), null, 976);
        String lessonCode14 = getLessonCode(10, 2, 7);
        ActivityType lessonActivityType14 = ActivityType.SENTENCE_PRONUNCIATION;
        String lessonTitle14 = AppNavigator.getTitleForType(context, lessonActivityType14);
        Lesson lesson14 = new Lesson(lessonCode14, lessonTitle14, LessonType.SENTENCES, lessonActivityType14, null, ArrayUtils2.listOf("hsk100144", "hsk101898", "hsk100069", "hsk101899", "hsk100164"), null, 976);
        String lessonCode15 = getLessonCode(10, 2, 8);
        ActivityType lessonActivityType15 = ActivityType.STORY_READ_LISTENING;
        String lessonTitle15 = AppNavigator.getTitleForType(context, lessonActivityType15);
        // Story lessons pass one story id, and both story lessons of the unit share it.
        Lesson lesson15 = new Lesson(lessonCode15, lessonTitle15, LessonType.STORY, lessonActivityType15, null, ListUtils.listOf("hsk1_s001_1"), null, 848);
        String lessonCode16 = getLessonCode(10, 2, 9);
        ActivityType lessonActivityType16 = ActivityType.STORY_SORT_THE_STORY;
        String lessonTitle16 = AppNavigator.getTitleForType(context, lessonActivityType16);
        Lesson lesson16 = new Lesson(lessonCode16, lessonTitle16, LessonType.STORY, lessonActivityType16, null, ListUtils.listOf("hsk1_s001_1"), null, 848);
        // This array has exactly two slots, filled by index below. A third review lesson needs a
        // larger array, or it fails with an index error.
        Lesson[] lessonArr3 = new Lesson[2];
        String unitCode3 = getUnitCode(10, 3);
        String unitTitle3 = StringHelper.concat(context.getString(R.string.viewCommonName), " 3");
        String lessonCode17 = getLessonCode(10, 3, 1);
        ActivityType lessonActivityType17 = ActivityType.WORD_HANZI_CHOICE;
        String lessonTitle17 = AppNavigator.getTitleForType(context, lessonActivityType17);
        // This review list is the union of the unit 1 words (5) and unit 2 words (6), giving 11.
        // It matches the course word list at the end, so edits to a unit's words belong here too.
        lessonArr3[0] = new Lesson(lessonCode17, lessonTitle17, LessonType.VOCABULARY, lessonActivityType17, null, ArrayUtils2.listOf("天气", "热", "冷", "太", "了", "下雨", "喜欢", "能", "我们", "都", "不"), null, 976);
        String lessonCode18 = getLessonCode(10, 3, 2);
        ActivityType lessonActivityType18 = ActivityType.SENTENCE_FILL_THE_GAP;
        String lessonTitle18 = AppNavigator.getTitleForType(context, lessonActivityType18);
        lessonArr3[1] = new Lesson(lessonCode18, lessonTitle18, LessonType.SENTENCES, lessonActivityType18, null, ArrayUtils2.listOf("hsk100064", "hsk100063", "hsk100069", "hsk100067", "hsk100144", "hsk100164", "hsk101896", "hsk101895", "hsk101898", "hsk101899"), null, 976);
        // Unit 2 follows the same shape and ends with the two story lessons.
        Lesson[] lessonsUnit2 = {lesson8, lesson9, lesson10, lesson11, lesson12, lesson13, lesson14, lesson15, lesson16};
        Unit[] units = {unit1, new Unit(unitCode2, unitTitle2, ArrayUtils2.listOf(lessonsUnit2)), new Unit(unitCode3, unitTitle3, ArrayUtils2.listOf(lessonArr3))};
        List<Unit> units1 = ArrayUtils2.listOf(units);
        return new Course(courseCode, courseTitle, courseSubtitle, units1, ArrayUtils2.listOf("天气", "热", "冷", "太", "了", "下雨", "喜欢", "能", "我们", "都", "不"), getCourseIdentifier(10), AccessLevel.PRO, 896);
    }

    /**
     * Builds three units: 8 lessons, 11 lessons, then 2 review lessons over both units' words.
     */
    public Course createStandardCourse(Context context) {
        // Both methods derive every code from level 10. For example, getLessonCode(10, 1, 1)
        // returns the same code for the first lesson of either course.
        String code = getCourseCode(10);
        // Same title pattern as the pro course, with this course's own name and subtitle
        // resources.
        String title = ViewUtils2.concat3(context.getString(R.string.levelNameHsk), " 10 - ", context.getString(2131691423));
        String subtitle = context.getString(2131691422);
        String unitCode = getUnitCode(10, 1);
        String unitTitle = StringHelper.concat(context.getString(R.string.viewCommonName), " 1");
        String lessonCode = getLessonCode(10, 1, 1);
        ActivityType activityType1 = ActivityType.FLASHCARD_LIST;
        String lessonTitle = AppNavigator.getTitleForType(context, activityType1);
        Lesson lesson1 = new Lesson(lessonCode, lessonTitle, LessonType.VOCABULARY, activityType1, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk100070", "hsk102160", "hsk100075", "hsk100121", "hsk102154", "hsk102156"), 912);
        String lessonCode2 = getLessonCode(10, 1, 2);
        ActivityType activityType2 = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String lessonTitle2 = AppNavigator.getTitleForType(context, activityType2);
        Lesson lesson2 = new Lesson(lessonCode2, lessonTitle2, LessonType.VOCABULARY, activityType2, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), null, 976);
        String lessonCode3 = getLessonCode(10, 1, 3);
        ActivityType activityType3 = ActivityType.WORD_MULTI_OPTION;
        String lessonTitle3 = AppNavigator.getTitleForType(context, activityType3);
        Lesson lesson3 = new Lesson(lessonCode3, lessonTitle3, LessonType.VOCABULARY, activityType3, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), null, 976);
        String lessonCode4 = getLessonCode(10, 1, 4);
        String lessonTitle4 = context.getString(2131706523);
        Lesson lesson4 = new Lesson(lessonCode4, lessonTitle4, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 299, ArrayUtils2.listOf("hsk100004", "hsk100197", "hsk100039", "hsk100149", "hsk101815"), null, 960);
        String lessonCode5 = getLessonCode(10, 1, 5);
        ActivityType activityType5 = ActivityType.WORD_WRITE_PINYIN;
        String lessonTitle5 = AppNavigator.getTitleForType(context, activityType5);
        Lesson lesson5 = new Lesson(lessonCode5, lessonTitle5, LessonType.VOCABULARY, activityType5, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), null, 976);
        String lessonCode6 = getLessonCode(10, 1, 6);
        ActivityType activityType6 = ActivityType.SENTENCE_LIST;
        String lessonTitle6 = AppNavigator.getTitleForType(context, activityType6);
        // Titled as a sentence list while running SENTENCE_LIST_PRONUNCIATION.
        Lesson lesson6 = new Lesson(lessonCode6, lessonTitle6, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_PRONUNCIATION, null, ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk102160", "hsk100070", "hsk100075", "hsk100121", "hsk102156", "hsk102242", "hsk100146"), null, 976);
        String lessonCode7 = getLessonCode(10, 1, 7);
        ActivityType activityType7 = ActivityType.SENTENCE_DO_THEY_MATCH;
        String lessonTitle7 = AppNavigator.getTitleForType(context, activityType7);
        Lesson lesson7 = new Lesson(lessonCode7, lessonTitle7, LessonType.SENTENCES, activityType7, null, ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk102160", "hsk100070", "hsk100075", "hsk100121", "hsk102156", "hsk102242", "hsk100146"), null, 976);
        String lessonCode8 = getLessonCode(10, 1, 8);
        String lessonTitle8 = context.getString(2131706563);
        // The phonetic lesson carries no word or id list and uses NO_ACTION.
        Lesson lesson8 = new Lesson(lessonCode8, lessonTitle8, LessonType.LESSON_PHONETIC, ActivityType.NO_ACTION, 334, null, null, 992);
        Lesson[] lessons = {lesson1, lesson2, lesson3, lesson4, lesson5, lesson6, lesson7, lesson8};
        String unitCode2 = getUnitCode(10, 2);
        String unitTitle2 = StringHelper.concat(context.getString(R.string.viewCommonName), " 2");
        String lessonCode9 = getLessonCode(10, 2, 1);
        String lessonTitle9 = AppNavigator.getTitleForType(context, activityType1);
        Lesson lesson9 = new Lesson(lessonCode9, lessonTitle9, LessonType.VOCABULARY, activityType1, null, ArrayUtils2.listOf("电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店"), ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102159", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), 912);
        String lessonCode10 = getLessonCode(10, 2, 2);
        ActivityType activityType10 = ActivityType.FLASHCARDS_MULTI_CARDS;
        String lessonTitle10 = AppNavigator.getTitleForType(context, activityType10);
        Lesson lesson10 = new Lesson(lessonCode10, lessonTitle10, LessonType.VOCABULARY, activityType10, null, ArrayUtils2.listOf("电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店"), null, 976);
        String lessonCode11 = getLessonCode(10, 2, 3);
        String lessonTitle11 = context.getString(2131706503);
        // The hanzi lessons list characters rather than the unit's vocabulary.
        Lesson lesson11 = new Lesson(lessonCode11, lessonTitle11, LessonType.LESSON_HANZI, ActivityType.WORD_HANZI_WRITING, 280, ArrayUtils2.listOf("热", "他", "米饭", "您", "认识"), null, 832);
        String lessonCode12 = getLessonCode(10, 2, 4);
        String lessonTitle12 = context.getString(2131706518);
        Lesson lesson12 = new Lesson(lessonCode12, lessonTitle12, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 294, ArrayUtils2.listOf("hsk100060", "hsk100052", "hsk100007", "hsk102242", "hsk102132"), null, 960);
        String lessonCode13 = getLessonCode(10, 2, 5);
        ActivityType activityType13 = ActivityType.WORD_STROKE_COUNT;
        String lessonTitle13 = AppNavigator.getTitleForType(context, activityType13);
        Lesson lesson13 = new Lesson(lessonCode13, lessonTitle13, LessonType.VOCABULARY, activityType13, null, ArrayUtils2.listOf("电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店"), null, 976);
        String lessonCode14 = getLessonCode(10, 2, 6);
        // Titled as a sentence list while running SENTENCE_LIST_FILL_THE_GAP.
        String lessonTitle14 = AppNavigator.getTitleForType(context, activityType6);
        Lesson lesson14 = new Lesson(lessonCode14, lessonTitle14, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        String lessonCode15 = getLessonCode(10, 2, 7);
        ActivityType activityType15 = ActivityType.SENTENCE_PRONUNCIATION;
        String lessonTitle15 = AppNavigator.getTitleForType(context, activityType15);
        Lesson lesson15 = new Lesson(lessonCode15, lessonTitle15, LessonType.SENTENCES, activityType15, null, ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        String lessonCode16 = getLessonCode(10, 2, 8);
        String lessonTitle16 = context.getString(2131706418);
        // This hanzi lesson reuses activityType10, so it runs FLASHCARDS_MULTI_CARDS, the same
        // activity as lesson 2-2. Changing activityType10 changes both lessons.
        Lesson lesson16 = new Lesson(lessonCode16, lessonTitle16, LessonType.LESSON_HANZI, activityType10, 203, ArrayUtils2.listOf("口", "三", "雨", "人", "月"), null, 832);
        String lessonCode17 = getLessonCode(10, 2, 9);
        // Reuses activityType7, so this lesson repeats the do-they-match activity from unit 1 with
        // the unit 2 ids.
        String lessonTitle17 = AppNavigator.getTitleForType(context, activityType7);
        Lesson lesson17 = new Lesson(lessonCode17, lessonTitle17, LessonType.SENTENCES, activityType7, null, ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        String lessonCode18 = getLessonCode(10, 2, 10);
        ActivityType activityType18 = ActivityType.STORY_READ_LISTENING;
        String lessonTitle18 = AppNavigator.getTitleForType(context, activityType18);
        Lesson lesson18 = new Lesson(lessonCode18, lessonTitle18, LessonType.STORY, activityType18, null, ListUtils.listOf("hsk1_s005_1"), null, 848);
        String lessonCode19 = getLessonCode(10, 2, 11);
        ActivityType activityType19 = ActivityType.STORY_SORT_THE_STORY;
        String lessonTitle19 = AppNavigator.getTitleForType(context, activityType19);
        Lesson lesson19 = new Lesson(lessonCode19, lessonTitle19, LessonType.STORY, activityType19, null, ListUtils.listOf("hsk1_s005_1"), null, 848);
        Lesson[] lessonArr = {lesson9, lesson10, lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17, lesson18, lesson19};
        // The third slot stays null until unit 3 is built below. It is filled before the array
        // becomes the unit list, so the course never receives a null unit. Any reordering must
        // keep that assignment ahead of the list step.
        Unit[] units = {new Unit(unitCode, unitTitle, ArrayUtils2.listOf(lessons)), new Unit(unitCode2, unitTitle2, ArrayUtils2.listOf(lessonArr)), null};
        String unitCode3 = getUnitCode(10, 3);
        String unitTitle3 = StringHelper.concat(context.getString(R.string.viewCommonName), " 3");
        Lesson[] lessonArr3 = new Lesson[2];
        String lessonCode20 = getLessonCode(10, 3, 1);
        ActivityType activityType20 = ActivityType.WORD_BOARD_GAME;
        String lessonTitle20 = AppNavigator.getTitleForType(context, activityType20);
        // This review list joins the unit 1 words (9) and unit 2 words (8) into 17. The id list in
        // lesson 3-2 joins 10 + 7 ids the same way.
        lessonArr3[0] = new Lesson(lessonCode20, lessonTitle20, LessonType.VOCABULARY, activityType20, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "饭店", "这个", "那个", "上班", "电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店", "店"), null, 976);
        String lessonCode21 = getLessonCode(10, 3, 2);
        ActivityType activityType21 = ActivityType.SENTENCE_STRUCTURE;
        // The title comes from SENTENCE_STRUCTURE, the same type the grammar lessons run, but this
        // lesson is of type SENTENCES.
        String lessonTitle21 = AppNavigator.getTitleForType(context, activityType21);
        lessonArr3[1] = new Lesson(lessonCode21, lessonTitle21, LessonType.SENTENCES, activityType21, null, ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk102160", "hsk100070", "hsk100075", "hsk100121", "hsk102156", "hsk102242", "hsk100146", "hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        List<Lesson> lessons3 = ArrayUtils2.listOf(lessonArr3);
        units[2] = new Unit(unitCode3, unitTitle3, lessons3);
        List<Unit> unitsList = ArrayUtils2.listOf(units);
        // Unlike the pro course, the identifier is a fixed string rather than
        // getCourseIdentifier(10), and the word list has six entries, not the full review set. The
        // access level is PRO here as well.
        return new Course(code, title, subtitle, unitsList, ArrayUtils2.listOf("工作", "电脑", "商店", "饭店", "做", "想"), "ch1m29", AccessLevel.PRO, 896);
    }

}
