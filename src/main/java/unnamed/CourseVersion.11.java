package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holds two builders for the same course, one per content version. Each call builds a fresh Course
 * and reads every title through the given Context, so strings follow that Context's resources at
 * call time.
 */
public final class CourseVersion extends LevelBase {

    /**
     * Constructor arguments are kept as given; the two instances differ in all three values.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Builds three units with the ids courseId(6), unitId(6, n) and lessonId(6, n, m).
     * createCourseV2 reuses the same course, unit and lesson ids for different lessons:
     * lessonId(6, 1, 1) is a flashcard list here but a pronunciation exercise there. Anything
     * stored per lesson id is therefore shared across versions.
     */
    public Course createCourseV3(final Context context) {
        // The unitN names do not follow the unit number. unit1Ids through unit3Ids all feed
        // exercises in unit 1, and unit4Ids feeds lessons 1.6 and 1.7 of unit 1.
        final List<String> unit1Ids = ListUtils.listOf("hsk100015", "hsk100014", "hsk101861", "hsk100203");
        final List<String> unit2Ids = ListUtils.listOf("hsk100093", "hsk100018", "hsk100119");
        final List<String> unit3Ids = ListUtils.listOf("hsk100030", "hsk100122", "hsk100055", "hsk100018");
        // The same list object goes to both lesson 1.6 (sentence list) and lesson 1.7 (fill the
        // gap), so the two lessons always cover the same sentences. Unit 3's match lesson uses the
        // union of these five ids and unit 2's five sentence ids, 10 in all.
        final List<String> unit4Ids = ListUtils.listOf("hsk100015", "hsk100149", "hsk101860", "hsk100018", "hsk101816");

        // The same list object is passed to lessons 1.1 and 1.2. Unit 3's writing list and the
        // course word list are these 6 words plus unit 2's 6 words, 12 in all. Add any new word in
        // all three places.
        final List<String> gameWords = ListUtils.listOf("家", "爸爸", "女儿", "个", "有", "口");
        // Must have as many entries as gameWords (6 and 6). Every FLASHCARD_LIST lesson in both
        // builders keeps its two lists the same length. Ids may repeat: hsk101860 appears three
        // times and hsk100018 twice.
        final List<String> questionWords = ListUtils.listOf(
                "hsk101860", "hsk100015", "hsk100018", "hsk100018", "hsk101860", "hsk101860"
        );

        // Lesson arguments follow one pattern throughout. Exercises with a title_exercise string
        // and a LESSON_* type carry a non-null number in the fifth slot and 960 in the last.
        // FLASHCARD_LIST lessons pass a question list and 912. All other lessons pass null, null
        // and 976. The course itself ends with 896 in both builders.
        return new Course(courseId(6), ViewUtils2.concat(context.getString(R.string.course_hsk_level), " 6 - ", context.getString(R.string.course_hsk_level_1)), context.getString(R.string.course_hsk_level_1_slogan), ListUtils.listOf(
                new Unit(unitId(6, 1), StringHelper.concat(context.getString(R.string.title_unit), " 1"), ListUtils.listOf(
                        new Lesson(
                                lessonId(6, 1, 1), AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, gameWords, questionWords, 912
                        ),
                        new Lesson(
                                lessonId(6, 1, 2), AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS,
                                null, gameWords, null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 3), context.getString(R.string.title_exercise_erhua), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                5, unit1Ids, null, 960
                        ),
                        new Lesson(
                                lessonId(6, 1, 4), context.getString(R.string.title_exercise_base_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                12, unit2Ids, null, 960
                        ),
                        new Lesson(
                                lessonId(6, 1, 5), context.getString(R.string.title_exercise_base_2), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                326, unit3Ids, null, 960
                        ),
                        new Lesson(
                                lessonId(6, 1, 6), AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST,
                                null, unit4Ids, null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 7), AppNavigator.activityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP,
                                null, unit4Ids, null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 8), context.getString(R.string.title_exercise_word), LessonType.LESSON_HANZI, ActivityType.WORD_MULTI_OPTION,
                                206, ListUtils.listOf("她", "妈妈", "吃", "喝"), null, 960
                        )
                )),
                new Unit(unitId(6, 2), StringHelper.concat(context.getString(R.string.title_unit), " 2"), ListUtils.listOf(
                        new Lesson(
                                lessonId(6, 2, 1), AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, ListUtils.listOf("儿子", "和", "的", "朋友", "谁", "妈妈"), ListUtils.listOf("hsk100091", "hsk100091", "hsk101862", "hsk101862", "hsk101863", "hsk100014"), 912
                        ),
                        new Lesson(
                                lessonId(6, 2, 2), AppNavigator.activityTitle(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                null, ListUtils.listOf("儿子", "和", "的", "朋友", "谁", "妈妈"), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 3), context.getString(R.string.title_exercise_structure_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                23, ListUtils.listOf("hsk100138", "hsk101861", "hsk101862", "hsk101863"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 2, 4), context.getString(R.string.title_exercise_structure_2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                41, ListUtils.listOf("hsk100120", "hsk101863", "hsk101864", "hsk101865"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 2, 5), AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST,
                                null, ListUtils.listOf("hsk100091", "hsk100014", "hsk101861", "hsk101862", "hsk101863"), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 6), AppNavigator.activityTitle(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                null, ListUtils.listOf("hsk100091", "hsk100014", "hsk101861", "hsk101862", "hsk101863"), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 7), context.getString(R.string.title_exercise_audio), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                333, ListUtils.listOf("hsk100018", "hsk100191", "hsk100231"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 2, 8), context.getString(R.string.title_exercise_base_3), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                279, ListUtils.listOf("hsk100031", "hsk100034", "hsk100195", "hsk101866"), null, 960
                        )
                )),
                new Unit(unitId(6, 3), StringHelper.concat(context.getString(R.string.title_unit), " 3"), ListUtils.listOf(
                        new Lesson(
                                lessonId(6, 3, 1), AppNavigator.activityTitle(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING,
                                null, ListUtils.listOf("爸爸", "妈妈", "儿子", "女儿", "家", "有", "个", "和", "的", "朋友", "谁", "口"), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 3, 2), AppNavigator.activityTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                null, ListUtils.listOf("hsk100015", "hsk100149", "hsk100014", "hsk101860", "hsk100091", "hsk101816", "hsk100018", "hsk101861", "hsk101862", "hsk101863"), null, 976
                        )
                ))
        ), ListUtils.listOf(
                "爸爸", "妈妈", "儿子", "女儿", "家", "有", "个", "和", "的", "朋友", "谁", "口"
        ), courseTag(6), AccessLevel.PRO, 896);
    }

    /**
     * Same course id, unit ids and lesson ids as createCourseV3, but unit 1 has 11 lessons and
     * unit 2 has 12. Lesson numbers within a unit run 1..n without gaps.
     */
    public Course createCourseV2(final Context context) {
        // Used only by lesson 1.1. This is the same id sequence as unit3Ids in createCourseV3, and
        // it also goes with exercise number 326 there.
        final List<String> unit1Ids = ListUtils.listOf("hsk100030", "hsk100122", "hsk100055", "hsk100018");
        // The same list object feeds lesson 1.8 (list fill the gap) and lesson 1.10 (do they
        // match). Unit 3's structure lesson starts with these 9 ids in this order and then appends
        // unit 2's 8 sentence ids, 17 in all. The unit 1 flashcard question list has the same ids
        // plus a second hsk100018 to reach 10, matching its 10 words.
        final List<String> unit2Ids = ListUtils.listOf(
                "hsk100014", "hsk100015", "hsk102121", "hsk102122", "hsk102124", "hsk102123", "hsk100091", "hsk101816", "hsk100018"
        );
        // Used only by lesson 1.6, with exercise number 12, the same pairing as unit2Ids in
        // createCourseV3.
        final List<String> unit3Ids = ListUtils.listOf("hsk100093", "hsk100018", "hsk100119");

        // Unit 3's writing list is unit 1's 10 words followed by unit 2's 9, 19 in all. The course
        // word list passed at the end holds only 12 of them, in a different order, unlike
        // createCourseV3, where it equals the unit 3 writing list. In unit 2, the flashcard
        // question list has 9 ids to match 9 words; its last entry repeats hsk100093. The two
        // sentence lessons use only the first 8 ids. Both story lessons take the same single story
        // id.
        return new Course(courseId(6), ViewUtils2.concat(context.getString(R.string.course_hsk_level), " 6 - ", context.getString(R.string.course_hsk_level_2)), context.getString(R.string.course_hsk_level_1_slogan), ListUtils.listOf(
                new Unit(unitId(6, 1), StringHelper.concat(context.getString(R.string.title_unit), " 1"), ListUtils.listOf(
                        new Lesson(
                                lessonId(6, 1, 1), context.getString(R.string.title_exercise_base_2), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                326, unit1Ids, null, 960
                        ),
                        new Lesson(
                                lessonId(6, 1, 2), AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, ListUtils.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), ListUtils.listOf(
                                "hsk100014", "hsk100015", "hsk102121", "hsk102122", "hsk102123", "hsk102124", "hsk100091", "hsk101816", "hsk100018", "hsk100018"
                        ), 912
                        ),
                        new Lesson(
                                lessonId(6, 1, 3), AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS,
                                null, ListUtils.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 4), context.getString(R.string.title_exercise_erhua), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                5, ListUtils.listOf("hsk100015", "hsk100014", "hsk101861", "hsk100203"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 1, 5), AppNavigator.activityTitle(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                null, ListUtils.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 6), context.getString(R.string.title_exercise_base_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                12, unit3Ids, null, 960
                        ),
                        new Lesson(
                                lessonId(6, 1, 7), AppNavigator.activityTitle(context, ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT,
                                null, ListUtils.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 8), AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                null, unit2Ids, null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 9), context.getString(R.string.title_exercise_base_4), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                8, ListUtils.listOf("hsk101841", "hsk101837", "hsk101824", "hsk101823", "hsk100018", "hsk100015"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 1, 10), AppNavigator.activityTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                null, unit2Ids, null, 976
                        ),
                        new Lesson(
                                lessonId(6, 1, 11), context.getString(R.string.title_exercise_word), LessonType.LESSON_HANZI, ActivityType.WORD_MULTI_OPTION,
                                206, ListUtils.listOf("她", "妈妈", "吃", "喝"), null, 960
                        )
                )),
                new Unit(unitId(6, 2), StringHelper.concat(context.getString(R.string.title_unit), " 2"), ListUtils.listOf(
                        new Lesson(
                                lessonId(6, 2, 1), AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, ListUtils.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), ListUtils.listOf(
                                "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125", "hsk100093"
                        ), 912
                        ),
                        new Lesson(
                                lessonId(6, 2, 2), AppNavigator.activityTitle(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                null, ListUtils.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 3), context.getString(R.string.title_exercise_structure_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                23, ListUtils.listOf("hsk100107", "hsk101861", "hsk101862", "hsk101863", "hsk100224"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 2, 4), AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS,
                                null, ListUtils.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 5), context.getString(R.string.title_exercise_structure_2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                41, ListUtils.listOf("hsk100120", "hsk101863", "hsk101864", "hsk101865"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 2, 6), AppNavigator.activityTitle(context, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE,
                                null, ListUtils.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 7), AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                null, ListUtils.listOf(
                                "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 8), AppNavigator.activityTitle(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                null, ListUtils.listOf(
                                "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 9), context.getString(R.string.title_exercise_base_3), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                279, ListUtils.listOf("hsk101859", "hsk100034", "hsk101988", "hsk101866", "hsk102272"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 2, 10), context.getString(R.string.title_exercise_audio), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                333, ListUtils.listOf("hsk100018", "hsk200420", "hsk100231"), null, 960
                        ),
                        new Lesson(
                                lessonId(6, 2, 11), AppNavigator.activityTitle(context, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING,
                                null, SingletonLists.of("hsk1_s003_b_1"), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 2, 12), AppNavigator.activityTitle(context, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY,
                                null, SingletonLists.of("hsk1_s003_b_1"), null, 976
                        )
                )),
                new Unit(unitId(6, 3), StringHelper.concat(context.getString(R.string.title_unit), " 3"), ListUtils.listOf(
                        new Lesson(
                                lessonId(6, 3, 1), AppNavigator.activityTitle(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING,
                                null, ListUtils.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有", "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                lessonId(6, 3, 2), AppNavigator.activityTitle(context, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE,
                                null, ListUtils.listOf(
                                "hsk100014", "hsk100015", "hsk102121", "hsk102122", "hsk102124", "hsk102123", "hsk100091", "hsk101816", "hsk100018", "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125"
                        ), null, 976
                        )
                ))
        ), ListUtils.listOf(
                "爸爸", "妈妈", "儿子", "女儿", "家", "有", "个", "的", "口", "狗", "猫", "谁"
        ), courseTag(6), AccessLevel.PRO, 896);
    }

}
