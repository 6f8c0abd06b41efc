package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the level-14 course in two variants from hard-coded content. Every title is read through
 * the given Context, so each call makes new Course objects whose strings follow that Context's
 * resources.
 */
public final class CourseVersion extends LevelBase {

    /**
     * The constructor's first argument does not follow the constant's name: VERSION_3 passes 1 and
     * VERSION_2 passes 2.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Three units with 7, 9 and 2 lessons. Unit 3 only repeats words and sentences that units 1
     * and 2 already teach.
     */
    public Course buildProCourse(Context context) {
        // Level 14 is passed to every getCourseId, getUnitId and getLessonId call and is also
        // written into the title as " 14 - ". Change all of them together.
        String courseId = getCourseId(14);
        // Gives "<chinese_level> 14 - <title_proLesson6>".
        String str = StringConcatHelper.concat(context.getString(R.string.chinese_level), " 14 - ", context.getString(R.string.title_proLesson6));
        String string = context.getString(R.string.descriptionProLesson6);

        String unitId = getUnitId(14, 1);
        List lessons;
        {
            // The array length must equal the number of slots filled below. A slot that is never
            // assigned stays null and goes into the lesson list as null.
            Lesson[] lesonsArray = new Lesson[7];
            // Lesson ids run (level, unit, position), with position = array index + 1. In this
            // FLASHCARD_LIST lesson, and in every other one here, the seventh argument has as many
            // entries as the word list. The flag 896|16 equals 912, because 896 (512+256+128)
            // shares no bit with 16.
            lesonsArray[0] = new Lesson(getLessonId(14, 1, 1)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY
                    , ActivityType.FLASHCARD_LIST, null, ListUtils2.listOf("电脑","电视","电影","看", "爱","做"),ListUtils2.listOf("hsk100161","hsk100163","hsk101920","hsk101921","hsk100163","hsk100219"), 896|16);

            // 896|80 = 976, since 80 is 64|16.
            lesonsArray[1] = new Lesson(getLessonId(14, 1, 2)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY
                    , ActivityType.FLASHCARDS_MULTI_CARDS, null,ListUtils2.listOf("电脑","电视","电影","看", "爱","做")
                    , null, 896|80);

            lesonsArray[2] = new Lesson(getLessonId(14, 1, 3)
                    , AppNavigator.getTitleForType(context,ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY
                    , ActivityType.WORD_WRITE_PINYIN, null,ListUtils2.listOf("电脑","电视","电影","看", "爱","做")
                    , null, 896|80);

            // The fifth argument is non-null only for LESSON_GRAMMAR, LESSON_HANZI and
            // LESSON_LEXICAL lessons. Those lessons use 896|64 = 960 or 832.
            lesonsArray[3] = new Lesson(getLessonId(14, 1, 4)
            , context.getString(R.string.time_expressions), LessonType.LESSON_GRAMMAR
            , ActivityType.SENTENCE_STRUCTURE, 304, ListUtils2.listOf("hsk101917", "hsk101918","hsk101919"), null, 896|64);

            // The title comes from the generic SENTENCE_LIST type, but the activity that runs is
            // the DO_THEY_MATCH variant. Every sentence-list lesson in this file splits title and
            // activity this way.
            lesonsArray[4] = new Lesson(getLessonId(14, 1, 5)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_LIST), LessonType.SENTENCES
                    , ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, ListUtils2.listOf("hsk100161", "hsk100163","hsk101920","hsk100219", "hsk101921")
                    , null, 896|80);

            lesonsArray[5] = new Lesson(getLessonId(14, 1, 6)
            , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES
                    , ActivityType.SENTENCE_PRONUNCIATION, null, ListUtils2.listOf("hsk100161", "hsk100163","hsk101920","hsk100219", "hsk101921")
            , null, 896|80);

            // 832 = 512+256+64, which is 896 with the 128 bit cleared and 64 set.
            lesonsArray[6] = new Lesson(getLessonId(14, 1, 7)
            , context.getString(R.string.characters_and_pronunciation), LessonType.LESSON_HANZI
            , ActivityType.WORD_MULTI_OPTION, 289, ListUtils2.listOf("北京", "飞机","饭店","下雨"), null, 832);

            lessons = ListUtils2.listOf(lesonsArray);
        }
        Unit unit = new Unit(unitId, StringHelper.concat(context.getString(R.string.unitName), " 1"), lessons);

        String unitId2 = getUnitId(14, 2);
        List lessons2;
        {
            Lesson[] lesonsArray;
            lesonsArray = new Lesson[9];
            lesonsArray[0] = new Lesson(getLessonId(14, 2, 1)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY
                    , ActivityType.FLASHCARD_LIST, null, ListUtils2.listOf("打电话", "睡觉","听","写","字")
                    , ListUtils2.listOf("hsk101922", "hsk101925","hsk101924","hsk101923","hsk100137"), 896|16);

            lesonsArray[1] = new Lesson(getLessonId(14, 2, 2)
                    , AppNavigator.getTitleForType(context,ActivityType.WORD_MULTI_OPTION), LessonType.VOCABULARY
                    , ActivityType.WORD_MULTI_OPTION, null, ListUtils2.listOf("打电话", "睡觉","听","写","字")
                    , null, 896|80);

            lesonsArray[2] = new Lesson(getLessonId(14, 2, 3)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY
                    , ActivityType.FLASHCARDS_PAIR_CARDS, null, ListUtils2.listOf("打电话", "睡觉","听","写","字", "爱")
                    , null, 896|80);

            lesonsArray[3] = new Lesson(getLessonId(14, 2, 4)
                    , context.getString(R.string.conjunctions), LessonType.LESSON_GRAMMAR
                    , ActivityType.SENTENCE_STRUCTURE, 32, ListUtils2.listOf("hsk100206", "hsk100124", "hsk100126","hsk100221")
                    , null, 896|64);

            lesonsArray[4] = new Lesson(getLessonId(14, 2, 5)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_LIST), LessonType.SENTENCES
                    , ActivityType.SENTENCE_LIST_FILL_THE_GAP, null
                    , ListUtils2.listOf("hsk100137", "hsk101923","hsk101924","hsk101925","hsk101922")
                    , null, 896|80);

            lesonsArray[5] = new Lesson(getLessonId(14, 2, 6)
            , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES
                    , ActivityType.SENTENCE_DO_THEY_MATCH, null, ListUtils2.listOf("hsk100137", "hsk101923","hsk101924","hsk101925","hsk101922")
            , null, 896|80);

            lesonsArray[6] = new Lesson(getLessonId(14, 2, 7)
            , context.getString(R.string.big_small), LessonType.LESSON_LEXICAL
            , ActivityType.SENTENCE_PRONUNCIATION, 20, ListUtils2.listOf("hsk100034", "hsk101857", "hsk101858", "hsk101859"), null, 896|64);

            // 848 = 512+256+64+16, i.e. 832|16. Both story lessons read the same single entry,
            // "hsk1_s002_1".
            lesonsArray[7] = new Lesson(getLessonId(14, 2, 8)
            , AppNavigator.getTitleForType(context,ActivityType.STORY_READ_LISTENING), LessonType.STORY
                    , ActivityType.STORY_READ_LISTENING, null, FontTypefaceFactory.singletonList("hsk1_s002_1")
            , null, 848);

            lesonsArray[8] = new Lesson(getLessonId(14, 2, 9)
            , AppNavigator.getTitleForType(context,ActivityType.STORY_WRITE_THE_STORY), LessonType.STORY
                    , ActivityType.STORY_WRITE_THE_STORY, null, FontTypefaceFactory.singletonList("hsk1_s002_1")
            , null, 848);

            lessons2 = ListUtils2.listOf(lesonsArray);
        }
        Unit unit2 = new Unit(unitId2, StringHelper.concat(context.getString(R.string.unitName), " 2"), lessons2);

        String unitId3 = getUnitId(14, 3);
        List lessons3;
        {
            Lesson[] lesonsArray = new Lesson[2];
            // These 11 words are unit 1's six words plus the five new words from unit 2. 爱 is
            // already in unit 1, so it appears only once.
            lesonsArray[0] = new Lesson(getLessonId(14, 3, 1)
                    , AppNavigator.getTitleForType(context,ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY
                    , ActivityType.WORD_HANZI_WRITING, null, ListUtils2.listOf("电脑", "电视","电影","字","看","听","爱","睡觉","打电话", "做", "写")
                    , null, 896|80);
            // These 10 ids are the union of the sentence ids from unit 1 lesson 5 and unit 2
            // lesson 5. Keep this list in step when either of those changes.
            lesonsArray[1] = new Lesson(getLessonId(14, 3, 2)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES
                    , ActivityType.SENTENCE_FILL_THE_GAP, null,
                    ListUtils2.listOf("hsk100161","hsk100163","hsk101920","hsk100137","hsk101923","hsk101924","hsk101925","hsk101922","hsk100219", "hsk101921")
                    , null, 896|80);
            lessons3 = ListUtils2.listOf(lesonsArray);
        }
        Unit unit3 = new Unit(unitId3, StringHelper.concat(context.getString(R.string.unitName), " 3"), lessons3);


        List units = ListUtils2.listOf(unit, unit2, unit3);


        // This list is the same as the word list of unit 3 lesson 1.
        List words=ListUtils2.listOf("电脑", "电视","电影","字","看","听","爱","睡觉","打电话", "做", "写");
        String courseTag = getCourseTag(14);
        // The course-level flag is plain 896, with none of the lower bits that the lessons add.
        return new Course(courseId, str, string, units, words, courseTag, AccessLevel.PRO, 896);
    }

    /**
     * Same layout as buildProCourse: unit 1 has 8 lessons, unit 2 has 9, and unit 3 has 2 review
     * lessons. This variant also returns AccessLevel.PRO.
     */
    public Course buildBasicCourse2(Context context) {
        // Uses the same id as buildProCourse, so both methods return courses that share courseId,
        // unitIds and lessonIds.
        String courseId = getCourseId(14);
        String str = StringConcatHelper.concat(context.getString(R.string.chinese_level), " 14 - ", context.getString(R.string.title_basicLesson6));
        String string = context.getString(R.string.descriptionBasicLesson6);

        String unitId = getUnitId(14, 1);
        List lessons;
        {
            Lesson[] lesonsArray = new Lesson[8];

            // Seven words and seven ids. "hsk102190" appears twice, at index 4 and index 5.
            lesonsArray[0] = new Lesson(getLessonId(14, 1, 1)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY
                    , ActivityType.FLASHCARD_LIST, null, ListUtils2.listOf("医生", "医院", "休息", "吧","给","一些","看")
                    , ListUtils2.listOf("hsk100071", "hsk100041", "hsk100175","hsk102191","hsk102190","hsk102190","hsk100118" ), 896|16);

            lesonsArray[1] = new Lesson(getLessonId(14, 1, 2)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY
                    , ActivityType.FLASHCARDS_MULTI_CARDS, null, ListUtils2.listOf("医生", "医院", "休息", "吧","给","一些","看")
                    , null, 896|80);

            lesonsArray[2] = new Lesson(getLessonId(14, 1, 3)
                    , AppNavigator.getTitleForType(context,ActivityType.WORD_BOARD_GAME), LessonType.VOCABULARY
                    , ActivityType.WORD_BOARD_GAME, null
                    , ListUtils2.listOf("医生", "医院", "休息", "吧","给","一些","看")
                    , null, 896|80);

            lesonsArray[3] = new Lesson(getLessonId(14, 1, 4)
            , context.getString(R.string.comparison), LessonType.LESSON_GRAMMAR
            , ActivityType.SENTENCE_FILL_THE_GAP, 328, ListUtils2.listOf("hsk100118", "hsk100124", "hsk101921","hsk101927"), null, 896|64);

            lesonsArray[4] = new Lesson(getLessonId(14, 1, 5)
                    , AppNavigator.getTitleForType(context,ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY
                    , ActivityType.WORD_STROKE_COUNT, null, ListUtils2.listOf("医生", "医院", "休息", "吧","给","一些","看")
                    , null, 896|80);
            // The title again comes from SENTENCE_LIST, while the activity is the PRONUNCIATION
            // variant.
            lesonsArray[5] = new Lesson(getLessonId(14, 1, 6)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_LIST), LessonType.SENTENCES
                    , ActivityType.SENTENCE_LIST_PRONUNCIATION, null
                    , ListUtils2.listOf("hsk100071", "hsk100041", "hsk100175","hsk102191","hsk102190","hsk100118","hsk101887")
                    , null, 896|80);

            lesonsArray[6] = new Lesson(getLessonId(14, 1, 7)
            , context.getString(R.string.through_through_at)
            , LessonType.LESSON_GRAMMAR
            , ActivityType.SENTENCE_STRUCTURE, 49, ListUtils2.listOf("hsk102302","hsk102303","hsk102191"), null, 896|64);

            lesonsArray[7] = new Lesson(getLessonId(14, 1, 8)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES
                    , ActivityType.SENTENCE_FILL_THE_GAP, null
                    , ListUtils2.listOf("hsk100071", "hsk100041", "hsk100175","hsk102191","hsk102190","hsk100118","hsk101887")
                    , null, 896|80);
            lessons = ListUtils2.listOf(lesonsArray);
        }
        Unit unit = new Unit(unitId, StringHelper.concat(context.getString(R.string.unitName), " 1"), lessons);

        String unitId2 = getUnitId(14, 2);
        List lessons2;
        {
            Lesson[] lesonsArray = new Lesson[9];
            lesonsArray[0] = new Lesson(getLessonId(14, 2, 1)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY
                    , ActivityType.FLASHCARD_LIST, null, ListUtils2.listOf("谢谢", "不客气", "一点儿","病","看病","生病","可以","不要","问题")
                    , ListUtils2.listOf("hsk102194", "hsk100009", "hsk100236","hsk102193","hsk102196","hsk102197","hsk102198","hsk102192","hsk102199" ), 896|16);

            lesonsArray[1] = new Lesson(getLessonId(14, 2, 2)
                    , AppNavigator.getTitleForType(context,ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY
                    , ActivityType.FLASHCARDS_PAIR_CARDS, null, ListUtils2.listOf("谢谢", "不客气", "一点儿","病","看病","生病","可以","不要","问题")
                    , null, 896|80);

            lesonsArray[2] = new Lesson(getLessonId(14, 2, 3)
                    , context.getString(R.string.conditional_statements), LessonType.LESSON_GRAMMAR
                    , ActivityType.SENTENCE_FILL_THE_GAP, 335, ListUtils2.listOf("hsk100236", "hsk102077","hsk100210"), null, 896|64);

            lesonsArray[3] = new Lesson(getLessonId(14, 2, 4)
                    , AppNavigator.getTitleForType(context,ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY
                    , ActivityType.WORD_HANZI_CHOICE, null, ListUtils2.listOf("谢谢", "不客气", "一点儿","病","看病","生病","可以","不要","问题")
                    , null, 896|80);

            lesonsArray[4] = new Lesson(getLessonId(14, 2, 5)
                    , context.getString(R.string._de), LessonType.LESSON_GRAMMAR
                    , ActivityType.SENTENCE_STRUCTURE, 79, ListUtils2.listOf("hsk102236", "hsk102304"), null, 896|64);

            lesonsArray[5] = new Lesson(getLessonId(14, 2, 6)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_LIST), LessonType.SENTENCES
                    , ActivityType.SENTENCE_LIST_FILL_THE_GAP, null
                    , ListUtils2.listOf("hsk102194", "hsk100009", "hsk100236","hsk102196","hsk102197","hsk102198","hsk102192","hsk102199","hsk102177","hsk102235","hsk102193")
                    , null, 896|80);


            lesonsArray[6] = new Lesson(getLessonId(14, 2, 7)
            , context.getString(R.string.compound_sentences), LessonType.LESSON_GRAMMAR
            , ActivityType.SENTENCE_STRUCTURE, 70, ListUtils2.listOf("hsk102196", "hsk102199", "hsk102336"), null, 896|64);

            lesonsArray[7] = new Lesson(getLessonId(14, 2, 8)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES
                    , ActivityType.SENTENCE_PRONUNCIATION, null
                    , ListUtils2.listOf("hsk102194", "hsk100009", "hsk100236","hsk102196","hsk102197","hsk102198","hsk102192","hsk102199","hsk102177","hsk102235","hsk102193")
                    , null, 896|80);

            lesonsArray[8] = new Lesson(getLessonId(14, 2, 9)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES
                    , ActivityType.SENTENCE_DO_THEY_MATCH, null
                    , ListUtils2.listOf("hsk102194", "hsk100009", "hsk100236","hsk102196","hsk102197","hsk102198","hsk102192","hsk102199","hsk102177","hsk102235","hsk102193")
                    , null, 896|80);

            lessons2 = ListUtils2.listOf(lesonsArray);
        }
        Unit unit2 = new Unit(unitId2, StringHelper.concat(context.getString(R.string.unitName), " 2"), lessons2);

        String unitId3 = getUnitId(14, 3);
        List lessons3;
        {
            Lesson[] lesonsArray = new Lesson[2];
            // These 16 words are unit 1's seven words followed by unit 2's nine words, in the same
            // order.
            lesonsArray[0] = new Lesson(getLessonId(14, 3, 1)
                    , AppNavigator.getTitleForType(context,ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY
                    , ActivityType.WORD_HANZI_WRITING, null, ListUtils2.listOf("医生", "医院", "休息", "吧","给","一些","看","谢谢", "不客气", "一点儿","病","看病","生病","可以","不要","问题")
                    , null, 896|80);
            // These 18 ids are unit 1's seven sentence ids followed by the eleven ids of unit 2
            // lesson 6.
            lesonsArray[1] = new Lesson(getLessonId(14, 3, 2)
                    , AppNavigator.getTitleForType(context,ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES
                    , ActivityType.SENTENCE_FILL_THE_GAP, null
                    , ListUtils2.listOf("hsk100071", "hsk100041", "hsk100175","hsk102191","hsk102190","hsk100118","hsk101887", "hsk102194", "hsk100009", "hsk100236","hsk102196","hsk102197","hsk102198","hsk102192","hsk102199","hsk102177","hsk102235","hsk102193")
                    , null, 896|80);
            lessons3 = ListUtils2.listOf(lesonsArray);
        }
        Unit unit3 = new Unit(unitId3, StringHelper.concat(context.getString(R.string.unitName), " 3"), lessons3);

        List units = ListUtils2.listOf(unit, unit2, unit3);

        // This list has only 6 of the 16 words taught in the units.
        List words=ListUtils2.listOf("医生", "医院","谢谢","不客气","一点儿","看");
        // The tag is a literal here, whereas buildProCourse gets its tag from getCourseTag(14).
        return new Course(courseId, str, string, units, words, "ch1m30", AccessLevel.PRO, 896);
    }
}
