package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A level definition holding two shared instances and two builders for level 5. The class is
 * final, so the builders cannot be overridden. Their results depend on the instance only through
 * methods inherited from LevelBase.
 */
public final class CourseVersion extends LevelBase {

    /**
     * The two shared instances differ only in their constructor arguments. VERSION_3 passes 1,
     * "1", "v3" and VERSION_2 passes 2, "4", "v2", so the leading number is not the digit in the
     * constant name. Both builders below use no constructor argument directly. Any per-instance
     * difference in the courses they return can only come through the inherited getCourseName,
     * getUnitName, getLessonId and getCourseIcon calls.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    /**
     * Like VERSION_3, this is created once when the class initialises and never reassigned. Code
     * that selects a version by identity can compare against these two fields.
     */
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Builds the level-5 course as three units of 7, 7 and 3 lessons. A null context throws a
     * NullPointerException at the first getString call, so nothing is partly built. Every piece of
     * display text is resolved through context.getString or AppNavigator.getTitleForType during
     * this call, and the Course receives plain strings, not the context. A Course built here
     * therefore keeps the wording of that context's configuration and must be rebuilt to pick up a
     * different one. Each call constructs a fresh tree of Course, Unit and Lesson objects. Within
     * each unit the third getLessonId argument counts up from 1 in list order, so inserting a
     * lesson means renumbering every later call in that unit. The digit literal in each unit label
     * (" 1", " 2", " 3") is written separately from the second getUnitName argument, so the two
     * have to be changed together.
     */
    public Course createUnitFive(Context context) {
        return new Course(
                getCourseName(5),
                ViewUtils2.concat3(context.getString(R.string.five), " 5 - ", context.getString(R.string.lesson)),
                context.getString(R.string.bonus),
                ListUtils2.listOf(new Unit[]{
                        new Unit(
                                getUnitName(5, 1),
                                StringHelper.concat(context.getString(R.string.unit), " 1"),
                                ListUtils2.listOf(new Lesson[]{
                                        new Lesson(
                                                getLessonId(5, 1, 1),
                                                context.getString(R.string.lesson_chat_with_kids),
                                                LessonType.LESSON_PHONETIC,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                339,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101847",
                                                        "hsk100023",
                                                        "hsk100033"
                                                }),
                                                null,
                                                960
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "几",
                                                        "岁",
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五"
                                                }),
                                                ListUtils2.listOf(new String[]{
                                                        "hsk100035",
                                                        "hsk100035",
                                                        "",
                                                        "",
                                                        "hsk101846",
                                                        "hsk101847",
                                                        "hsk101845"
                                                }),
                                                912
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 3),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_HANZI_CHOICE,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "几",
                                                        "岁",
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 4),
                                                context.getString(R.string.lesson_walking_home),
                                                LessonType.LESSON_HANZI,
                                                ActivityType.FLASHCARDS_MULTI_CARDS,
                                                203,
                                                ListUtils2.listOf(new String[]{
                                                        "口",
                                                        "三",
                                                        "雨",
                                                        "人",
                                                        "月"
                                                }),
                                                null,
                                                960
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 5),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk100035",
                                                        "hsk101844",
                                                        "hsk101845",
                                                        "hsk101846",
                                                        "hsk101847"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk100035",
                                                        "hsk101844",
                                                        "hsk101845",
                                                        "hsk101846",
                                                        "hsk101847"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 7),
                                                context.getString(R.string.lesson_chat_with_friends),
                                                LessonType.LESSON_PHONETIC,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                340,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk100003",
                                                        "hsk100247"
                                                }),
                                                null,
                                                960
                                        )
                                })
                        ),
                        new Unit(
                                getUnitName(5, 2),
                                StringHelper.concat(context.getString(R.string.unit), " 2"),
                                ListUtils2.listOf(new Lesson[]{
                                        new Lesson(
                                                getLessonId(5, 2, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "多",
                                                        "大",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "十"
                                                }),
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk101848",
                                                        "hsk101852",
                                                        "hsk101849",
                                                        "hsk101850",
                                                        "hsk101851",
                                                        "hsk100033"
                                                }),
                                                912
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_WRITE_PINYIN,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "多",
                                                        "大",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "十"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 3),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_MULTI_OPTION,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "多",
                                                        "大",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "十"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 4),
                                                context.getString(R.string.lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                43,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk101855",
                                                        "hsk101856"
                                                }),
                                                null,
                                                960
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 5),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk100033",
                                                        "hsk101849",
                                                        "hsk101850",
                                                        "hsk101851",
                                                        "hsk101852"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk100033",
                                                        "hsk101849",
                                                        "hsk101850",
                                                        "hsk101851",
                                                        "hsk101852"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 7),
                                                context.getString(R.string.lesson_lexical),
                                                LessonType.LESSON_LEXICAL,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                19,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101849",
                                                        "hsk101850",
                                                        "hsk101851",
                                                        "hsk101853",
                                                        "hsk101854"
                                                }),
                                                null,
                                                960
                                        )
                                })
                        ),
                        new Unit(
                                getUnitName(5, 3),
                                StringHelper.concat(context.getString(R.string.unit), " 3"),
                                ListUtils2.listOf(new Lesson[]{
                                        new Lesson(
                                                getLessonId(5, 3, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_BOARD_GAME,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "十",
                                                        "岁",
                                                        "几",
                                                        "多",
                                                        "大"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 3, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_HANZI_WRITING,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "十",
                                                        "岁",
                                                        "几",
                                                        "多",
                                                        "大"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 3, 3),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk100035",
                                                        "hsk101848",
                                                        "hsk100033",
                                                        "hsk101844",
                                                        "hsk101845",
                                                        "hsk101846",
                                                        "hsk101847",
                                                        "hsk101849",
                                                        "hsk101850",
                                                        "hsk101851",
                                                        "hsk101852"
                                                }),
                                                null,
                                                976
                                        )
                                })
                        )
                }),
                ListUtils2.listOf(new String[]{
                        "一",
                        "二",
                        "三",
                        "四",
                        "五",
                        "六",
                        "七",
                        "八",
                        "九",
                        "十",
                        "岁",
                        "几",
                        "多",
                        "大"
                }),
                getCourseIcon(5),
                AccessLevel.PRO,
                896
        );
    }

    /**
     * Builds a second level-5 course through the same inherited helpers called with the same
     * arguments as createUnitFive: getCourseName(5), getUnitName(5, 1 to 3), getCourseIcon(5),
     * plus AccessLevel.PRO and 896. The two results therefore differ in their title, which ends in
     * R.string.numbers instead of R.string.lesson, and in their lesson contents, not in those
     * identifying arguments. As in createUnitFive, a null context fails at the first getString
     * call with a NullPointerException before any Course exists.
     */
    public Course createUnitFiveAlternate(Context context) {
        return new Course(
                getCourseName(5),
                ViewUtils2.concat3(context.getString(R.string.five), " 5 - ", context.getString(R.string.numbers)),
                context.getString(R.string.bonus),
                ListUtils2.listOf(new Unit[]{
                        new Unit(
                                getUnitName(5, 1),
                                StringHelper.concat(context.getString(R.string.unit), " 1"),
                                ListUtils2.listOf(new Lesson[]{
                                        new Lesson(
                                                getLessonId(5, 1, 1),
                                                context.getString(2131706568),
                                                LessonType.LESSON_PHONETIC,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                339,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101847",
                                                        "hsk100023",
                                                        "hsk100033"
                                                }),
                                                null,
                                                960
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "电话",
                                                        "岁"
                                                }),
                                                ListUtils2.listOf(new String[]{
                                                        "",
                                                        "",
                                                        "hsk101846",
                                                        "hsk101847",
                                                        "hsk101845",
                                                        "hsk101852",
                                                        "hsk101849",
                                                        "hsk101850",
                                                        "hsk101851",
                                                        "hsk100034",
                                                        "hsk101846"
                                                }),
                                                912
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 3),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_WRITE_PINYIN,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "电话",
                                                        "岁"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 4),
                                                context.getString(2131706414),
                                                LessonType.LESSON_LEXICAL,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                20,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk100034",
                                                        "hsk101857",
                                                        "hsk101858",
                                                        "hsk101859"
                                                }),
                                                null,
                                                832
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 5),
                                                context.getString(R.string.lesson_water),
                                                LessonType.LESSON_HANZI,
                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                202,
                                                ListUtils2.listOf(new String[]{
                                                        "水",
                                                        "下",
                                                        "上",
                                                        "妈妈",
                                                        "中",
                                                        "日"
                                                }),
                                                null,
                                                960
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_TONE_CHOICE,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "电话",
                                                        "岁"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 7),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101846",
                                                        "hsk101847",
                                                        "hsk101845",
                                                        "hsk100034",
                                                        "hsk101859",
                                                        "hsk101858"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 8),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101846",
                                                        "hsk101847",
                                                        "hsk101845",
                                                        "hsk100034",
                                                        "hsk101859",
                                                        "hsk101858"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 9),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101846",
                                                        "hsk101847",
                                                        "hsk101845",
                                                        "hsk100034",
                                                        "hsk101859",
                                                        "hsk101858"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 1, 10),
                                                context.getString(2131706570),
                                                LessonType.LESSON_PHONETIC,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                340,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk100003",
                                                        "hsk100247"
                                                }),
                                                null,
                                                960
                                        )
                                })
                        ),
                        new Unit(
                                getUnitName(5, 2),
                                StringHelper.concat(context.getString(R.string.unit), " 2"),
                                ListUtils2.listOf(new Lesson[]{
                                        new Lesson(
                                                getLessonId(5, 2, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "多",
                                                        "大",
                                                        "十",
                                                        "百",
                                                        "两",
                                                        "零",
                                                        "几",
                                                        "千"
                                                }),
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk101848",
                                                        "hsk100033",
                                                        "hsk101853",
                                                        "hsk101844",
                                                        "hsk101857",
                                                        "hsk100035",
                                                        "hsk101854"
                                                }),
                                                912
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARDS_PINYIN_CARDS,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "多",
                                                        "大",
                                                        "十",
                                                        "百",
                                                        "两",
                                                        "零",
                                                        "几",
                                                        "千"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 3),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_MULTI_OPTION,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "多",
                                                        "大",
                                                        "十",
                                                        "百",
                                                        "两",
                                                        "零",
                                                        "几",
                                                        "千"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 4),
                                                context.getString(R.string.lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                43,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk101855",
                                                        "hsk101856"
                                                }),
                                                null,
                                                960
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 5),
                                                context.getString(R.string.lesson_lexical),
                                                LessonType.LESSON_LEXICAL,
                                                ActivityType.WORD_HANZI_CHOICE,
                                                19,
                                                ListUtils2.listOf(new String[]{
                                                        "多",
                                                        "大",
                                                        "十",
                                                        "百",
                                                        "两",
                                                        "零",
                                                        "几",
                                                        "千"
                                                }),
                                                null,
                                                960
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk100033",
                                                        "hsk101853",
                                                        "hsk101844",
                                                        "hsk101857",
                                                        "hsk100035",
                                                        "hsk101854",
                                                        "hsk101850",
                                                        "hsk101852",
                                                        "hsk101849",
                                                        "hsk101851"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 2, 7),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101848",
                                                        "hsk100033",
                                                        "hsk101853",
                                                        "hsk101844",
                                                        "hsk101857",
                                                        "hsk100035",
                                                        "hsk101854",
                                                        "hsk101850",
                                                        "hsk101852",
                                                        "hsk101849",
                                                        "hsk101851"
                                                }),
                                                null,
                                                976
                                        )
                                })
                        ),
                        new Unit(
                                getUnitName(5, 3),
                                StringHelper.concat(context.getString(R.string.unit), " 3"),
                                ListUtils2.listOf(new Lesson[]{
                                        new Lesson(
                                                getLessonId(5, 3, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_BOARD_GAME,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "电话",
                                                        "岁",
                                                        "多",
                                                        "大",
                                                        "十",
                                                        "百",
                                                        "两",
                                                        "零",
                                                        "几",
                                                        "千"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 3, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_HANZI_WRITING,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "一",
                                                        "二",
                                                        "三",
                                                        "四",
                                                        "五",
                                                        "六",
                                                        "七",
                                                        "八",
                                                        "九",
                                                        "电话",
                                                        "岁",
                                                        "多",
                                                        "大",
                                                        "十",
                                                        "百",
                                                        "两",
                                                        "零",
                                                        "几",
                                                        "千"
                                                }),
                                                null,
                                                976
                                        ),
                                        new Lesson(
                                                getLessonId(5, 3, 3),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                null,
                                                ListUtils2.listOf(new String[]{
                                                        "hsk101846",
                                                        "hsk101847",
                                                        "hsk101845",
                                                        "hsk100034",
                                                        "hsk101859",
                                                        "hsk101858",
                                                        "hsk101848",
                                                        "hsk100033",
                                                        "hsk101853",
                                                        "hsk101844",
                                                        "hsk101857",
                                                        "hsk100035",
                                                        "hsk101854",
                                                        "hsk101850",
                                                        "hsk101852",
                                                        "hsk101849",
                                                        "hsk101851"
                                                }),
                                                null,
                                                976
                                        )
                                })
                        )
                }),
                ListUtils2.listOf(new String[]{
                        "一",
                        "二",
                        "三",
                        "四",
                        "五",
                        "六",
                        "七",
                        "八",
                        "九",
                        "十",
                        "岁",
                        "几",
                        "多",
                        "大"
                }),
                getCourseIcon(5),
                AccessLevel.PRO,
                896
        );
    }

}
