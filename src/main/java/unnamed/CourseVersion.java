package unnamed;

import android.content.Context;

/**
 * A final course level holding a numeric index, with a code and a version string handed to
 * LevelBase. The six shared constants are the fixed instances. Because the constructor is public,
 * other instances with any index or pair can also exist.
 */
public final class CourseVersion extends LevelBase {

    /**
     * The six constants take indexes 0 to 5 in declaration order. Each code appears once with "v2"
     * and once with "v3": "1" at indexes 0 and 1, "4" at 2 and 3, and "5" at 4 and 5. Inserting a
     * constant in the middle renumbers nothing, so every later index must be shifted by hand to
     * keep the sequence gap-free and unique.
     */
    public static final CourseVersion HSK1_V2 = new CourseVersion(0, "1", "v2");
    /**
     * The arguments fix what this instance is: index 1, code "1", version "v3". The name does not
     * carry the code, so choose by the arguments.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    /**
     * Index 2, code "4", version "v2". As with the entry above, the name carries neither the code
     * nor the index.
     */
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");
    /**
     * Index 3, the "v3" entry for code "4", following the "v2" entry at index 2.
     */
    public static final CourseVersion HSK4_V3 = new CourseVersion(3, "4", "v3");
    /**
     * Index 4, the "v2" entry for code "5".
     */
    public static final CourseVersion HSK5_V2 = new CourseVersion(4, "5", "v2");
    /**
     * Index 5, the last one. A constant added after it would take index 6.
     */
    public static final CourseVersion HSK5_V3 = new CourseVersion(5, "5", "v3");

    /**
     * Set once by the constructor and never reassigned. No member of this class reads it, and
     * uniqueness across instances holds only for the six constants below, not for instances made
     * through the public constructor.
     */
    public final int index;

    /**
     * No argument is checked. Any int is accepted, including a negative index or one already used
     * by a constant. Code and version go to LevelBase as given, null included.
     */
    public CourseVersion(int index, String code, String version) {
        // Java requires the superclass constructor to run first. LevelBase is therefore set up
        // from code and version before index holds the value passed in.
        super(code, version);

        // This runs only after LevelBase's constructor has returned. Any code inside that
        // constructor that reads index would still see 0, the default for an int field, whatever
        // value was passed.
        this.index = index;
    }

    // Builds the "HSK 1 v2.0" course; the trailing int of each constructor call is its default-argument mask.
    private final Course2 buildCourse3(Context context) {
        // A new tree is built on every call and nothing is kept in a field. Every title and
        // description is read through context.getString, so the strings follow the context's
        // configuration at the time of the call. A null context throws on the first of those
        // reads.
        Course2 v3 = new Course2(
                getCode(),
                "HSK 1 v2.0",
                context.getString(2131691420),

                ArrayUtil.toList(new Course[]{
                        new Course(
                                getUnitId(1),
                                ViewUtils2.concatThree(context.getString(2131691452), " 1 - ", context.getString(2131707336)),
                                context.getString(2131707337),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(1, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(1, 1, 1),
                                                                context.getString(2131706302),
                                                                LessonType.LESSON_CULTURE,
                                                                ActivityType.FLASHCARD_LIST,
                                                                1,
                                                                CollectionUtil.singleItemList("中国"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 2),
                                                                context.getString(2131706511),
                                                                LessonType.LESSON_HANZI,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                288,
                                                                CollectionUtil.singleItemList("口"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 3),
                                                                context.getString(2131706413),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.WORD_WRITE_PINYIN,
                                                                2,
                                                                CollectionUtil.singleItemList("口"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 4),
                                                                context.getString(2131706524),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.NO_ACTION,
                                                                3,
                                                                null,
                                                                null,
                                                                992
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 5),
                                                                context.getString(2131706524),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"你", "她", "我", "是"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 6),
                                                                context.getString(2131690642),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"宾果", "李华", "李梅", "乐乐", "王方", "玛丽"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                ),

                                ArrayUtil.toList(new String[]{"中国", "口", "你", "她", "我", "是"}),
                                getUnitKey(1),
                                AccessLevel.FREE,
                                896
                        ),
                        new Course(
                                getUnitId(2),
                                ViewUtils2.concatThree(context.getString(2131691452), " 2 - ", context.getString(2131707353)),
                                context.getString(2131707354),

                                ArrayUtil.toList(new Unit[]{
                                        new Unit(
                                                getLessonGroupId(2, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(2, 1, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"你好", "你", "她", "叫", "什么", "名字"}),
                                                                ArrayUtil.toList(new String[]{"hsk101819", "hsk100045", "hsk101820", "hsk101821", "hsk101821", "hsk101821"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"你好", "你", "她", "叫", "什么", "名字"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 3),
                                                                context.getString(2131711294),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                336,
                                                                ArrayUtil.toList(new String[]{"hsk100001", "hsk100010"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 4),
                                                                context.getString(2131706575),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                36,
                                                                CollectionUtil.singleItemList("hsk100045"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 5),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101819", "hsk100045", "hsk101820", "hsk101821", "hsk100008"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 6),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101819", "hsk100045", "hsk101820", "hsk101821"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 7),
                                                                context.getString(2131706450),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.WORD_WRITE_PINYIN,
                                                                232,
                                                                ArrayUtil.toList(new String[]{"你", "好", "再见", "中国"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 8),
                                                                context.getString(2131706580),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                40,
                                                                ArrayUtil.toList(new String[]{"hsk100004", "hsk101822"}),
                                                                null,
                                                                960
                                                        )
                                                })
                                        ),

                                        new Unit(
                                                getLessonGroupId(2, 2),
                                                StringHelper.concat(context.getString(2131691416), " 2"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(2, 2, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"我", "他", "呢", "是", "再见"}),
                                                                ArrayUtil.toList(new String[]{"hsk101823", "hsk101824", "hsk101822", "hsk101824", "hsk100008"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_MULTI_CARDS,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"我", "他", "呢", "是", "再见", "什么"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 3),
                                                                context.getString(2131706436),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                22,
                                                                ArrayUtil.toList(new String[]{"我", "你", "他", "她", "我们", "你们", "她们", "他们"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 4),
                                                                context.getString(2131706525),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                30,
                                                                ArrayUtil.toList(new String[]{"hsk101844", "hsk100140", "hsk101831", "hsk100165"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 5),
                                                                context.getString(2131706416),
                                                                LessonType.LESSON_HANZI,
                                                                ActivityType.NO_ACTION,
                                                                201,
                                                                null,
                                                                null,
                                                                864
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 6),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101822", "hsk101823", "hsk101824", "hsk100008"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 7),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101822", "hsk101823", "hsk101824", "hsk100008"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 8),
                                                                AppNavigator.activityTitle(context, ActivityType.WORD_TONE_CHOICE),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 9),
                                                                context.getString(2131706545),
                                                                LessonType.LESSON_LEXICAL,
                                                                ActivityType.NO_ACTION,
                                                                318,
                                                                null,
                                                                null,
                                                                864
                                                        )
                                                })
                                        ),

                                        new Unit(
                                                getLessonGroupId(2, 3),
                                                StringHelper.concat(context.getString(2131691416), " 3"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(2, 3, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.WORD_BOARD_GAME),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 3, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101819", "hsk100045", "hsk101821", "hsk101822", "hsk101823", "hsk101820", "hsk101824"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                }),

                                ArrayUtil.toList(new String[]{"你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见"}),
                                getUnitKey(2),
                                AccessLevel.FREE,
                                896
                        ),
                        new Course(
                                getUnitId(3),
                                ViewUtils2.concatThree(context.getString(2131691452), " 3 - ", context.getString(2131707340)),
                                context.getString(2131707341),

                                ArrayUtil.toList(new Unit[]{
                                        new Unit(
                                                getLessonGroupId(3, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(3, 1, 1),
                                                                context.getString(2131711295),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                337,
                                                                CollectionUtil.singleItemList("hsk100088"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"怎么样", "喂", "很", "好"}),
                                                                ArrayUtil.toList(new String[]{"hsk100007", "hsk101825", "hsk101826", "hsk100004"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 3),
                                                                AppNavigator.activityTitle(context, ActivityType.WORD_HANZI_CHOICE),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_HANZI_CHOICE,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"怎么样", "喂", "很", "好"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 4),
                                                                context.getString(2131706536),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                31,
                                                                ArrayUtil.toList(new String[]{"hsk101825", "hsk101834"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 5),
                                                                context.getString(2131706491),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                27,
                                                                ArrayUtil.toList(new String[]{"hsk100004", "hsk101826"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 6),
                                                                context.getString(2131706586),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                46,
                                                                ArrayUtil.toList(new String[]{"hsk100012", "hsk101940", "hsk101941"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 7),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 8),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 9),
                                                                context.getString(2131706576),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                37,
                                                                ArrayUtil.toList(new String[]{"hsk101825", "hsk101833"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 10),
                                                                context.getString(2131706612),
                                                                LessonType.LESSON_HANZI,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                7,
                                                                ArrayUtil.toList(new String[]{"人", "干", "三", "小", "回", "国"}),
                                                                null,
                                                                960
                                                        )
                                                })
                                        ),

                                        new Unit(
                                                getLessonGroupId(3, 2),
                                                StringHelper.concat(context.getString(2131691416), " 2"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(3, 2, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"高兴", "认识", "小姐", "先生", "吗"}),
                                                                ArrayUtil.toList(new String[]{"hsk101831", "hsk100007", "hsk101830", "hsk101832", "hsk101833"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_MULTI_CARDS,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"高兴", "认识", "小姐", "先生", "吗"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 3),
                                                                context.getString(2131706557),
                                                                LessonType.LESSON_CULTURE,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                329,
                                                                ArrayUtil.toList(new String[]{"hsk100225", "hsk101830"}),
                                                                null,
                                                                832
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 4),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101830", "hsk101831", "hsk100007", "hsk101832", "hsk101833"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 5),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101830", "hsk101831", "hsk100007", "hsk101832", "hsk101833"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 6),
                                                                context.getString(2131706579),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                4,
                                                                ArrayUtil.toList(new String[]{"你好", "一起", "十一"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 7),
                                                                context.getString(2131706417),
                                                                LessonType.LESSON_HANZI,
                                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                                202,
                                                                ArrayUtil.toList(new String[]{"水", "下", "上", "妈妈", "中", "日"}),
                                                                null,
                                                                832
                                                        )
                                                })
                                        ),

                                        new Unit(
                                                getLessonGroupId(3, 3),
                                                StringHelper.concat(context.getString(2131691416), " 3"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(3, 3, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.WORD_MULTI_OPTION),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_MULTI_OPTION,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"喂", "很", "好", "怎么样", "高兴", "认识", "小姐", "先生"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 3, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101830", "hsk101825", "hsk101826", "hsk101832", "hsk100004", "hsk100012", "hsk101831", "hsk100007", "hsk101833"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                }),

                                ArrayUtil.toList(new String[]{"喂", "很", "好", "怎么样", "高兴", "认识", "小姐", "先生", "吗"}),
                                getUnitKey(3),
                                AccessLevel.FREE,
                                896
                        ),
                        new Course(
                                getUnitId(4),
                                ViewUtils2.concatThree(context.getString(2131691452), " 4 - ", context.getString(2131707331)),
                                context.getString(2131707332),

                                ArrayUtil.toList(new Unit[]{
                                        new Unit(
                                                getLessonGroupId(4, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(4, 1, 1),
                                                                context.getString(2131711296),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                338,
                                                                ArrayUtil.toList(new String[]{"hsk100085", "hsk100244", "hsk100098"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"哪", "人", "中国", "在", "北京"}),
                                                                ArrayUtil.toList(new String[]{"hsk101835", "hsk101836", "hsk101837", "hsk100039", "hsk100039"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 3),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"哪", "人", "中国", "在", "北京", "是"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 4),
                                                                context.getString(2131706559),
                                                                LessonType.LESSON_LEXICAL,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                330,
                                                                ArrayUtil.toList(new String[]{"墨西哥", "英国", "中国", "加拿大", "德国", "西班牙"}),
                                                                null,
                                                                832
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 5),
                                                                context.getString(2131706560),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                331,
                                                                ArrayUtil.toList(new String[]{"hsk100121", "hsk101824", "hsk101894", "hsk101847"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 6),
                                                                context.getString(2131706561),
                                                                LessonType.LESSON_LEXICAL,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                332,
                                                                ArrayUtil.toList(new String[]{"德国人", "美国人", "英语", "中文", "西班牙人", "中国人"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 7),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101835", "hsk101836", "hsk101837", "hsk100039"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 8),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101835", "hsk101836", "hsk101837", "hsk100039"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        ),

                                        new Unit(
                                                getLessonGroupId(4, 2),
                                                StringHelper.concat(context.getString(2131691416), " 2"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(4, 2, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"会", "说", "住", "吗", "汉语", "哪儿"}),
                                                                ArrayUtil.toList(new String[]{"hsk101828", "hsk101841", "hsk100038", "hsk101828", "hsk101841", "hsk100038"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.WORD_HANZI_WRITING),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"会", "说", "住", "吗", "汉语", "哪儿"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 3),
                                                                AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_HANZI_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_HANZI_CARDS,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"会", "说", "住", "吗", "汉语", "哪儿"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 4),
                                                                context.getString(2131706578),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                39,
                                                                ArrayUtil.toList(new String[]{"hsk100038", "hsk101838", "hsk101839", "hsk101840"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 5),
                                                                context.getString(2131706458),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                24,
                                                                ArrayUtil.toList(new String[]{"hsk101828", "hsk101933"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 6),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101841", "hsk101828", "hsk100038", "hsk101842", "hsk101843"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 7),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101841", "hsk101828", "hsk100038", "hsk101842", "hsk101843"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 8),
                                                                context.getString(2131706412),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                199,
                                                                ArrayUtil.toList(new String[]{"hsk100018", "hsk100038", "hsk101839"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 9),
                                                                context.getString(2131706623),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                8,
                                                                ArrayUtil.toList(new String[]{"hsk101841", "hsk101837", "hsk101824", "hsk101823"}),
                                                                null,
                                                                960
                                                        )
                                                })
                                        ),

                                        new Unit(
                                                getLessonGroupId(4, 3),
                                                StringHelper.concat(context.getString(2131691416), " 3"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(4, 3, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.WORD_TONE_CHOICE),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"中国", "汉语", "哪", "会", "说", "在", "人", "北京", "哪儿", "住"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 3, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArrayUtil.toList(new String[]{"hsk101837", "hsk101842", "hsk101841", "hsk101835", "hsk101828", "hsk100038", "hsk100039", "hsk101836", "hsk101843"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                }),

                                ArrayUtil.toList(new String[]{"中国", "汉语", "哪", "会", "说", "在", "人", "北京", "哪儿", "住"}),
                                getUnitKey(4),
                                AccessLevel.PRO,
                                896
                        ),
                        buildUnit21(context),
                        buildUnit22(context),
                        buildUnit23(context),
                        buildCertificateUnit28(context),
                        createUnitFive(context),
                        createCourseV3(context),
                        createBasicLessons(context),
                        createLevelOnePage(context),
                        createExamChapterOne(context),
                        buildStandardCourse(context),
                        buildV3Plan(context),
                        new Course(
                                getUnitId(25),
                                context.getString(2131692217),
                                context.getString(2131690034),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(25, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                CollectionUtil.singleItemList(
                                                        new Lesson(
                                                                getLessonId(25, 1, 3),
                                                                AppNavigator.activityTitle(context, ActivityType.EXAM_BASIC),
                                                                LessonType.EXAM,
                                                                ActivityType.EXAM_BASIC,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        )
                                                )
                                        )
                                ),

                                null,
                                "ch_exam",
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getUnitId(16),
                                ViewUtils2.concatFour(context.getString(2131691452), " 16 - ", context.getString(2131707369), " (1)"),
                                context.getString(2131708941),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(16, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(16, 1, 1),
                                                                ViewUtils2.concatThree(context.getString(2131707404), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_MULTI_OPTION)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_MULTI_OPTION,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(16, 1, 2),
                                                                ViewUtils2.concatThree(context.getString(2131708718), "\n", AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_PAIR_CARDS)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        )
                                                })
                                        )
                                ),

                                null,
                                getUnitKey(16),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getUnitId(17),
                                ViewUtils2.concatThree(context.getString(2131691452), " 17 - ", context.getString(2131707365)),
                                context.getString(2131708941),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(17, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(17, 1, 1),
                                                                ViewUtils2.concatThree(context.getString(2131711545), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_TONE_CHOICE)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(17, 1, 2),
                                                                ViewUtils2.concatThree(context.getString(2131692211), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_WRITE_PINYIN)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_WRITE_PINYIN,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        )
                                                })
                                        )
                                ),

                                null,
                                getUnitKey(17),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getUnitId(18),
                                ViewUtils2.concatThree(context.getString(2131691452), " 18 - ", context.getString(2131707350)),
                                context.getString(2131708941),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(18, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(18, 1, 1),
                                                                ViewUtils2.concatThree(context.getString(2131707405), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_HANZI_CHOICE)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_HANZI_CHOICE,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(18, 1, 2),
                                                                ViewUtils2.concatThree(context.getString(2131711226), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_BOARD_GAME)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(18, 1, 3),
                                                                ViewUtils2.concatThree(context.getString(2131708896), "\n", AppNavigator.activityTitle(context, ActivityType.FLASHCARDS_PINYIN_CARDS)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.FLASHCARDS_PINYIN_CARDS,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        )
                                                })
                                        )
                                ),

                                null,
                                getUnitKey(18),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getUnitId(19),
                                ViewUtils2.concatFour(context.getString(2131691452), " 19 - ", context.getString(2131707356), " (1)"),
                                context.getString(2131708941),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(19, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(19, 1, 1),
                                                                ViewUtils2.concatThree(context.getString(2131709734), "\n", AppNavigator.activityTitle(context, ActivityType.SENTENCE_FILL_THE_GAP)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(19, 1, 2),
                                                                AppNavigator.activityTitle(context, ActivityType.STORY_READ_LISTENING),
                                                                LessonType.STORY,
                                                                ActivityType.STORY_READ_LISTENING,
                                                                null,
                                                                CollectionUtil.singleItemList("hsk1_s000_a_1"),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(19, 1, 3),
                                                                ViewUtils2.concatThree(context.getString(2131708653), "\n", AppNavigator.activityTitle(context, ActivityType.SENTENCE_STRUCTURE)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        )
                                                })
                                        )
                                ),

                                null,
                                getUnitKey(19),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getUnitId(26),
                                context.getString(2131692220),
                                context.getString(2131705296),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(26, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                CollectionUtil.singleItemList(
                                                        new Lesson(
                                                                getLessonId(26, 1, 1),
                                                                AppNavigator.activityTitle(context, ActivityType.EXAM_INTERMEDIATE),
                                                                LessonType.EXAM,
                                                                ActivityType.EXAM_INTERMEDIATE,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        )
                                                )
                                        )
                                ),

                                null,
                                "ch_exam",
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getUnitId(20),
                                ViewUtils2.concatThree(context.getString(2131691452), " 20 - ", context.getString(2131707372)),
                                context.getString(2131708941),

                                CollectionUtil.singleItemList(
                                        new Unit(
                                                getLessonGroupId(20, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArrayUtil.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(20, 1, 1),
                                                                ViewUtils2.concatThree(context.getString(2131711057), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_HANZI_WRITING)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(20, 1, 2),
                                                                ViewUtils2.concatThree(context.getString(2131710595), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL,
                                                                null,
                                                                null,
                                                                null,
                                                                880
                                                        ),

                                                        new Lesson(
                                                                getLessonId(20, 1, 3),
                                                                ViewUtils2.concatThree(context.getString(2131711038), "\n", AppNavigator.activityTitle(context, ActivityType.WORD_STROKE_COUNT)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_STROKE_COUNT,
                                                                null,
                                                                null,
                                                                null,
                                                                880
                                                        )
                                                })
                                        )
                                ),

                                null,
                                getUnitKey(20),
                                AccessLevel.PRO,
                                784
                        ),
                        buildTwentyThirdCourse(context),
                        buildTwentyFourthCourse(context),
                        buildTwentyFifthCourse(context),
                        buildTwentySixthCourse(context),
                        buildTwentySeventhCourse(context)
                }));
        // A fresh Course2 built by this call. Two calls never return the same object, and each one
        // repeats all the work above.
        return v3;
    }
}
