package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Objects;

public final class CourseVersion extends LevelBase {

    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");


    //-- Levels

    public Course createLevelOnePage(Context context) {
        // Every id below comes from this number through levelId, chapterId, lessonId and levelKey.
        // The title text hard-codes " 9 - " separately, so changing this value also means changing
        // that literal.
        int level = 9;

        String levelId = levelId(level);
        // Joins three pieces: the level string, the literal " 9 - ", then the beginner string.
        // Strings "L" and "B" would give "L 9 - B".
        String levelTitle = ViewUtils2.concat3(context.getString(R.string.level), " 9 - ", context.getString(R.string.course_beginner));
        String levelDescription = context.getString(R.string.course_level_1_description);
        String ch1_id = chapterId(level, 1);
        String ch1_title = StringHelper.concat(context.getString(R.string.chapter), " 1");

        // The word list and the id list both hold six entries in this order. Edit them together so
        // their lengths stay equal.
        Lesson ch1_lesson1 = new Lesson(lessonId(level, 1, 1),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARD_LIST,
                null,
                ListUtils2.listOf("去", "时候", "回", "请", "坐", "来"), ListUtils2.listOf("hsk100131", "hsk100182", "hsk100181", "hsk100247", "hsk100247", "hsk100019"),
                912);

        // Uses the same six words as lesson 1, as does lesson 3. A word changed in lesson 1 has to
        // be changed in all three lists.
        Lesson ch1_lesson2 = new Lesson(lessonId(level, 1, 2),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARDS_PINYIN_CARDS,
                null,
                ListUtils2.listOf("去", "时候", "回", "请", "坐", "来"), null,
                976);

        Lesson ch1_lesson3 = new Lesson(lessonId(level, 1, 3),
                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                LessonType.VOCABULARY,
                ActivityType.WORD_HANZI_CHOICE,null,
                ListUtils2.listOf("去", "时候", "回", "请", "坐", "来"), null,
                976);

        // 15 * 64 evaluates to 960. The grammar lessons pass this product where most of the
        // vocabulary and sentence lessons pass 976.
        Lesson ch1_lesson4 = new Lesson(lessonId(level, 1, 4),
                context.getString(R.string.prepositions),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                34,
                ListUtils2.listOf("hsk100108", "hsk100127", "hsk100072"), null,
                15* 64);


        Lesson ch1_lesson5 = new Lesson(lessonId(level, 1, 5),
                context.getString(R.string.sentences_with_ci),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                17,
                ListUtils2.listOf("hsk100207", "hsk100116", "hsk100182", "hsk200258"), null,
                15* 64);


        Lesson ch1_lesson6 = new Lesson(lessonId(level, 1, 6),
                context.getString(R.string.sentences_with_clocktime),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                18,
                ListUtils2.listOf("hsk100205", "hsk101886", "hsk101887"), null,
                15 * 64);

        Lesson ch1_lesson7 = new Lesson(lessonId(level, 1, 7),
                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                LessonType.SENTENCES,
                ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                null,
                ListUtils2.listOf("hsk100131", "hsk100182", "hsk100019", "hsk100181", "hsk100247"),
                null,
                976);

        // Lesson ids run from 1 to 8 and this list keeps the same order. Inserting a lesson in the
        // middle means renumbering the ids after it.
        List<Lesson> ch1_lessons =
                ListUtils2.listOf(ch1_lesson1,
                        ch1_lesson2,
                        ch1_lesson3,
                        ch1_lesson4,
                        ch1_lesson5,
                        ch1_lesson6,
                        ch1_lesson7,
                        new Lesson(lessonId(level, 1, 8),
                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                LessonType.SENTENCES,
                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                null,
                                ListUtils2.listOf("hsk100131", "hsk100182", "hsk100019", "hsk100181", "hsk100247"),
                                null,
                                976));

        Unit ch1 = new Unit(ch1_id, ch1_title, ch1_lessons);
        //---------------------------------------------------------------------
        //----------------------------Cap 2------------------------------------
        //---------------------------------------------------------------------

        String ch2_id = chapterId(level, 2);
        String ch2_title = StringHelper.concat(context.getString(R.string.chapter), " 2");

        // Five words and five ids, in the same order, as in chapter 1.
        Lesson ch2_lesson1 = new Lesson(lessonId(level, 2, 1),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARD_LIST,
                null,
                ListUtils2.listOf("请问", "怎么", "出租车", "飞机", "开车"), ListUtils2.listOf("hsk100237", "hsk101888", "hsk101892", "hsk101893", "hsk101894"),
                912);

        Lesson ch2_lesson2 = new Lesson(lessonId(level, 2, 2),
                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                LessonType.VOCABULARY,
                ActivityType.WORD_HANZI_WRITING,
                null,
                ListUtils2.listOf("请问", "怎么", "出租车", "飞机", "开车"), null,
                976);

        Lesson ch2_lesson3 = new Lesson(lessonId(level, 2, 3),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARDS_HANZI_CARDS,
                null,
                ListUtils2.listOf("请问", "怎么", "出租车", "飞机", "开车"), null,
                976);


        Lesson ch2_lesson4 = new Lesson(lessonId(level, 2, 4),
                context.getString(R.string.notsureif_that_u_still_using_this),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                45,
                ListUtils2.listOf("hsk101888", "hsk101889", "hsk101890", "hsk101891"), null,
                15* 64);


        Lesson ch2_lesson5 = new Lesson(lessonId(level, 2, 5),
                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                LessonType.SENTENCES,
                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                null,
                ListUtils2.listOf("hsk100237", "hsk101888", "hsk101892", "hsk101893", "hsk101894"), null,
                976);

        Lesson ch2_lesson6 = new Lesson(lessonId(level, 2, 6),
                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                LessonType.SENTENCES,
                ActivityType.SENTENCE_PRONUNCIATION,
                null,
                ListUtils2.listOf("hsk100237", "hsk101888", "hsk101892", "hsk101893", "hsk101894"), null,
                976);

        // Unlike the other chapter 2 lessons, this word list mixes in chapter 1 words (回, 来, 请)
        // and two words used nowhere else in this level. 13 * 64 evaluates to 832.
        Lesson ch2_lesson7 = new Lesson(lessonId(level, 2, 7),
                context.getString(R.string.simplified_vs_traditional),
                LessonType.LESSON_HANZI,
                ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL,
                204,
                ListUtils2.listOf("中国", "回", "飞机", "来", "请", "医院"), null,
                13 * 64);

        List<Lesson> ch2_lessons =
                ListUtils2.listOf(ch2_lesson1,
                        ch2_lesson2,
                        ch2_lesson3,
                        ch2_lesson4,
                        ch2_lesson5,
                        ch2_lesson6,
                        ch2_lesson7);

        Unit ch2 = new Unit(ch2_id, ch2_title, ch2_lessons);

        //---------------------------------------------------------------------
        //----------------------------Cap 3------------------------------------
        //---------------------------------------------------------------------

        String ch3_id = chapterId(level, 3);
        String ch3_title = StringHelper.concat(context.getString(R.string.chapter), " 3");

        // Review list of the six chapter 1 words plus the five chapter 2 words, eleven in all. A
        // word added to either chapter has to be added here too.
        Lesson ch3_lesson1 = new Lesson(lessonId(level, 3, 1),
                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                LessonType.VOCABULARY,
                ActivityType.WORD_TONE_CHOICE,
                null,
                ListUtils2.listOf("去", "来", "回", "请", "请问", "怎么","出租车","飞机","时候","坐","开车"), null,
                976);

        // These ten ids are the five from chapter 1's sentence lessons plus the five from chapter
        // 2's word list.
        Lesson ch3_lesson2 = new Lesson(lessonId(level, 3, 2),
                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                LessonType.SENTENCES,
                ActivityType.SENTENCE_FILL_THE_GAP,
                null,
                ListUtils2.listOf("hsk100131", "hsk100182", "hsk100019", "hsk100181", "hsk100237","hsk100247","hsk101888", "hsk101892", "hsk101893", "hsk101894"), null,
                976);


        List<Lesson> ch3_lessons = ListUtils2.listOf(ch3_lesson1, ch3_lesson2);

        Unit ch3 = new Unit(ch3_id, ch3_title, ch3_lessons);




        List<Unit> units = ListUtils2.listOf(ch1, ch2, ch3);

        // The course word list repeats chapter 3's eleven review words, so the three lists change
        // together.
        Course level_1_course = new Course(levelId,
                levelTitle,
                levelDescription,
                units,
                ListUtils2.listOf("去", "来", "回", "请", "请问", "怎么","出租车","飞机","时候","坐","开车"), levelKey(level),
                AccessLevel.PRO,
                896);

        return level_1_course;
    }


    /**
     * An exam course holds one unit with one lesson and no word list. This one sits under level
     * 27.
     */
    public Course createExamChapterOne(Context context) {

        Lesson advancedExamChapter1Lesson = new Lesson(lessonId(27, 1, 1),
                AppNavigator.getTitleForType(context, ActivityType.EXAM_ADVANCED),
                LessonType.EXAM,
                ActivityType.EXAM_ADVANCED,
                null,
                null, null,
                1008);

        Unit unitThatContainsExamCh1 = new Unit(chapterId(27, 1),
                StringHelper.concat(context.getString(R.string.chapter), " 1"),
                FontTypefaceFactory.singletonList(advancedExamChapter1Lesson));

        // requireNonNull throws NullPointerException here if either string is null, rather than
        // building a course without a title or description. Both exam courses pass the same key,
        // "ch_exam".
        return new Course(levelId(27),
                Objects.requireNonNull(context.getString(R.string.exam_advanced)),
                Objects.requireNonNull(context.getString(R.string.exam_advanced_description)),
                FontTypefaceFactory.singletonList(unitThatContainsExamCh1),
                null,
                "ch_exam",
                AccessLevel.PRO,
                784);
    }

    /**
     * Same layout as createExamChapterOne, but under level 28. Its only unit is still chapter 1
     * and its lesson is lesson 1, so the level number is the only argument that differs between
     * the two exams' ids.
     */
    public Course createExamChapterTwo(Context context) {

        Lesson advancedExamChapter2Lesson = new Lesson(lessonId(28, 1, 1),
                AppNavigator.getTitleForType(context, ActivityType.EXAM_ADVANCED),
                LessonType.EXAM,
                ActivityType.EXAM_ADVANCED,
                null,
                null, null,
                1008);

        Unit unitThatContainsExamCh1 = new Unit(chapterId(28, 1),
                StringHelper.concat(context.getString(R.string.chapter), " 1"),
                FontTypefaceFactory.singletonList(advancedExamChapter2Lesson));

        return new Course(levelId(28),
                Objects.requireNonNull(context.getString(R.string.exam_advanced)),
                Objects.requireNonNull(context.getString(R.string.exam_advanced_description)),
                FontTypefaceFactory.singletonList(unitThatContainsExamCh1),
                null,
                "ch_exam",
                AccessLevel.PRO,
                784);
    }






}
