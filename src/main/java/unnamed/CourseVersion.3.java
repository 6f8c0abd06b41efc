package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds course content in code. Each create method assembles one Course from string resources and
 * fixed lesson data, and keeps no state between calls.
 */
public final class CourseVersion extends LevelBase {

    /**
     * These two shared instances pass their constructor arguments to LevelBase as they stand.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Needs a non-null context, because every title and image name is read from its resources at
     * call time. The texts therefore follow the configuration in effect when this runs.
     */
    public Course createFirstUnit(Context context) {
        // Every id below is derived from this number, so the course, level and lesson ids all move
        // together when it changes.
        int unitNr = 12;

        String courseId = getCourseId(unitNr);
        String courseTitle1 = StringHelper.concat(context.getString(R.string.general_unit), " 12 - ", context.getString(R.string.newCourse_12_unitName));
        String courseImg = context.getString(R.string.topic_imgStr_school1);

        String unitId1 = getUnitId(unitNr, 1);
        String title1 = TextHelper.append(context.getString(R.string.general_level), " 1");

        // The word list and the id list run in parallel, five entries each, with one id per word
        // in the same order. Keep both lengths equal when editing.
        Lesson lesson11 = new Lesson(getLessonId(unitNr, 1, 1), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, Arrays2.immutable("多少", "钱", "那", "这", "杯子"), Arrays2.immutable("hsk100046", "hsk100046", "hsk101905", "hsk100168", "hsk101904"), 912);
        Lesson lesson12 = new Lesson(getLessonId(unitNr, 1, 2), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, Arrays2.immutable("多少", "钱", "那", "这", "杯子"), null, 976);
        Lesson lesson13 = new Lesson(getLessonId(unitNr, 1, 3), AppNavigator.getActivityTitle(context, ActivityType.WORD_TONE_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE, null, Arrays2.immutable("多少", "钱", "那", "这", "杯子"), null, 976);
        // Grammar lessons take a number in place of null and a list of sentence ids instead of
        // words. Their title comes from a dedicated string rather than the activity name.
        Lesson lesson14 = new Lesson(getLessonId(unitNr, 1, 4), context.getString(R.string.activity_grammar_future), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 44, Arrays2.immutable("hsk100147", "hsk100148", "hsk100169", "hsk101904"), null, 960);
        // This lesson is titled as a plain sentence list, while the activity it runs is the
        // fill-the-gap variant.
        Lesson lesson15 = new Lesson(getLessonId(unitNr, 1, 5), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, Arrays2.immutable("hsk100046", "hsk100168", "hsk101905", "hsk101904"), null, 976);
        Lesson lesson16 = new Lesson(getLessonId(unitNr, 1, 6), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, Arrays2.immutable("hsk100046", "hsk100168", "hsk101905", "hsk101904"), null, 976);
        Lesson lesson17 = new Lesson(getLessonId(unitNr, 1, 7), context.getString(R.string.activity_grammar), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 35, Arrays2.immutable("hsk100030", "hsk100129", "hsk100040", "hsk101904", "hsk101905"), null, 960);

        // The list order is the lesson order. Each position matches the last argument given to
        // getLessonId for that lesson, so keep both in step when inserting a lesson.
        Unit unit1 = new Unit(unitId1, title1, Arrays2.immutable(lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17));


        String unitId2 = getUnitId(unitNr, 2);
        String title2 = TextHelper.append(context.getString(R.string.general_level), " 2");

        Lesson lesson21 = new Lesson(getLessonId(unitNr, 2, 1), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, Arrays2.immutable("买", "东西", "谢谢", "不客气", "块"), Arrays2.immutable("hsk100048", "hsk100133", "hsk100003", "hsk100009", "hsk101906"), 912);
        Lesson lesson22 = new Lesson(getLessonId(unitNr, 2, 2), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS, null, Arrays2.immutable("买", "东西", "谢谢", "不客气", "块", "杯子"), null, 976);
        Lesson lesson23 = new Lesson(getLessonId(unitNr, 2, 3), AppNavigator.getActivityTitle(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, Arrays2.immutable("买", "东西", "谢谢", "不客气", "块"), null, 976);
        Lesson lesson24 = new Lesson(getLessonId(unitNr, 2, 4), context.getString(R.string.activity_grammar_aspect), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 308, Arrays2.immutable("hsk101906", "hsk101907", "hsk101908"), null, 960);
        Lesson lesson25 = new Lesson(getLessonId(unitNr, 2, 5), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, Arrays2.immutable("hsk100133", "hsk100048", "hsk101906", "hsk100003", "hsk100009"), null, 976);
        Lesson lesson26 = new Lesson(getLessonId(unitNr, 2, 6), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, Arrays2.immutable("hsk100133", "hsk100048", "hsk101906", "hsk100003", "hsk100009"), null, 976);
        // This culture lesson has no activity and both lists are null, so only its title and
        // number carry content.
        Lesson lesson27 = new Lesson(getLessonId(unitNr, 2, 7), context.getString(R.string.activity_shopping), LessonType.LESSON_CULTURE, ActivityType.NO_ACTION, 324, null, null, 864);

        Unit unit2 = new Unit(unitId2, title2, Arrays2.immutable(lesson21, lesson22, lesson23, lesson24, lesson25, lesson26, lesson27));


        String unitId3 = getUnitId(unitNr, 3);
        String title3 = TextHelper.append(context.getString(R.string.general_level), " 3");

        // This review level mixes words from levels 1 and 2 in one exercise.
        Lesson lesson31 = new Lesson(getLessonId(unitNr, 3, 1), AppNavigator.getActivityTitle(context, ActivityType.WORD_MULTI_OPTION), LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null, Arrays2.immutable("多少", "钱", "块", "那", "这", "东西", "小", "杯子", "谢谢", "不客气"), null, 976);
        // Seven sentence ids: the four from level 1's sentence lessons plus three of level 2's.
        Lesson lesson32 = new Lesson(getLessonId(unitNr, 3, 2), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, Arrays2.immutable("hsk100046", "hsk100168", "hsk101905", "hsk101904", "hsk100133", "hsk100048", "hsk101906"), null, 976);

        Unit unit3 = new Unit(unitId3, title3, Arrays2.immutable(lesson31, lesson32));

        List<Unit> units = Arrays2.immutable(unit1, unit2, unit3);
        List<String> newWords = Arrays2.immutable("多少", "钱", "块", "那", "这", "东西", "衣服", "杯子", "谢谢", "不客气");

        String descriptionId = getDescriptionId(unitNr);

        // getDescriptionId is keyed on the same unitNr as the course id.
        return new Course(courseId, courseTitle1, courseImg, units, newWords, descriptionId, AccessLevel.PRO, 896);
    }

    public Course createSecondUnit(Context context) {
        int unitNr = 12;

        String courseId = getCourseId(unitNr);
        String courseTitle = StringHelper.concat(context.getString(R.string.general_unit), " 12 - ", context.getString(R.string.newCourse_1_unitName2));
        String courseImg = context.getString(R.string.topic_imgStr_weather);

        String unitId1 = getUnitId(unitNr, 1);
        String title1 = TextHelper.append(context.getString(R.string.general_level), " 1");

        // Eight words paired by position with eight ids.
        Lesson lesson11 = new Lesson(getLessonId(unitNr, 1, 1), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, Arrays2.immutable("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), Arrays2.immutable("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066"), 912);
        Lesson lesson12 = new Lesson(getLessonId(unitNr, 1, 2), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, Arrays2.immutable("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), null, 976);
        Lesson lesson13 = new Lesson(getLessonId(unitNr, 1, 3), context.getString(R.string.activity_grammar_verb), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 28, Arrays2.immutable("hsk100143", "hsk100138", "hsk100069"), null, 960);
        Lesson lesson14 = new Lesson(getLessonId(unitNr, 1, 4), AppNavigator.getActivityTitle(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN, null, Arrays2.immutable("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), null, 976);
        Lesson lesson15 = new Lesson(getLessonId(unitNr, 1, 5), context.getString(R.string.activity_grammar_verb2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 65, Arrays2.immutable("hsk102182", "hsk102285", "hsk102176"), null, 960);
        Lesson lesson16 = new Lesson(getLessonId(unitNr, 1, 6), AppNavigator.getActivityTitle(context, ActivityType.WORD_BOARD_GAME), LessonType.VOCABULARY, ActivityType.WORD_BOARD_GAME, null, Arrays2.immutable("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), null, 976);
        Lesson lesson17 = new Lesson(getLessonId(unitNr, 1, 7), context.getString(R.string.activity_grammar2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 57, Arrays2.immutable("hsk102175", "hsk102287", "hsk102289"), null, 960);
        Lesson lesson18 = new Lesson(getLessonId(unitNr, 1, 8), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_PRONUNCIATION, null, Arrays2.immutable("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066", "hsk100065", "hsk101895", "hsk100062", "hsk101991"), null, 976);
        Lesson lesson19 = new Lesson(getLessonId(unitNr, 1, 9), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, Arrays2.immutable("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066", "hsk100065", "hsk101895", "hsk100062", "hsk101991"), null, 976);
        // The lesson index here is 10. getLessonId receives that number, while the variable name
        // just joins level and index.
        Lesson lesson110 = new Lesson(getLessonId(unitNr, 1, 10), context.getString(R.string.activity_grammar_how), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 209, Arrays2.immutable("hsk100213", "hsk100121", "hsk100054", "hsk100045"), null, 960);

        Unit unit1 = new Unit(unitId1, title1, Arrays2.immutable(lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17, lesson18, lesson19, lesson110));


        String unitId2 = getUnitId(unitNr, 2);
        String title2 = TextHelper.append(context.getString(R.string.general_level), " 2");

        // Nine words paired by position with nine ids.
        Lesson lesson21 = new Lesson(getLessonId(unitNr, 2, 1), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, Arrays2.immutable("下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), Arrays2.immutable("hsk100144", "hsk101898", "hsk102180", "hsk102178", "hsk101899", "hsk102179", "hsk102182", "hsk102181", "hsk102178"), 912);
        Lesson lesson22 = new Lesson(getLessonId(unitNr, 2, 2), AppNavigator.getActivityTitle(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, Arrays2.immutable("下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), null, 976);
        Lesson lesson23 = new Lesson(getLessonId(unitNr, 2, 3), context.getString(R.string.activity_grammar_can), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 292, Arrays2.immutable("hsk100164", "hsk100222", "hsk100131"), null, 960);
        Lesson lesson24 = new Lesson(getLessonId(unitNr, 2, 4), AppNavigator.getActivityTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS, null, Arrays2.immutable("下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), null, 976);
        Lesson lesson25 = new Lesson(getLessonId(unitNr, 2, 5), context.getString(R.string.activity_grammar3), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 75, Arrays2.immutable("hsk102181", "hsk102291", "hsk102292"), null, 960);
        Lesson lesson26 = new Lesson(getLessonId(unitNr, 2, 6), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, Arrays2.immutable("hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);
        Lesson lesson27 = new Lesson(getLessonId(unitNr, 2, 7), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, Arrays2.immutable("hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);
        Lesson lesson28 = new Lesson(getLessonId(unitNr, 2, 8), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, Arrays2.immutable("hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);
        // Both story lessons use the same single story key, so the reading activity and the
        // sorting activity work on one story.
        Lesson lesson29 = new Lesson(getLessonId(unitNr, 2, 9), AppNavigator.getActivityTitle(context, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING, null, ListHelper.single("hsk1_s001_b_1"), null, 848);
        Lesson lesson210 = new Lesson(getLessonId(unitNr, 2, 10), AppNavigator.getActivityTitle(context, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY, null, ListHelper.single("hsk1_s001_b_1"), null, 848);

        Unit unit2 = new Unit(unitId2, title2, Arrays2.immutable(lesson21, lesson22, lesson23, lesson24, lesson25, lesson26, lesson27, lesson28, lesson29, lesson210));


        String unitId3 = getUnitId(unitNr, 3);
        String title3 = TextHelper.append(context.getString(R.string.general_level), " 3");

        // Seventeen words: the eight from level 1 followed by the nine from level 2.
        Lesson lesson31 = new Lesson(getLessonId(unitNr, 3, 1), AppNavigator.getActivityTitle(context, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE, null, Arrays2.immutable("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨", "下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), null, 976);
        // Twenty-one ids: the twelve from level 1's sentence lessons followed by the nine from
        // level 2's.
        Lesson lesson32 = new Lesson(getLessonId(unitNr, 3, 2), AppNavigator.getActivityTitle(context, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE, null, Arrays2.immutable("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066", "hsk100065", "hsk101895", "hsk100062", "hsk101991", "hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);

        Unit unit3 = new Unit(unitId3, title3, Arrays2.immutable(lesson31, lesson32));


        List<Unit> units = Arrays2.immutable(unit1, unit2, unit3);
        List<String> newWords = Arrays2.immutable("天气", "热", "冷", "太", "下雨", "喜欢", "能");

        // The description id here is a fixed string, not derived from unitNr, so changing unitNr
        // leaves it unchanged.
        return new Course(courseId, courseTitle, courseImg, units, newWords, "ch1m10", AccessLevel.PRO, 896);
    }
}
