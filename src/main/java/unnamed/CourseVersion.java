package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Objects;
import java.util.Arrays;
import java.util.Collections;
import static unnamed.AppNavigator.getTitleForType;
import static unnamed.ActivityType.CERTIFICATE;
import static unnamed.ActivityType.FLASHCARDS_HANZI_CARDS;
import static unnamed.ActivityType.FLASHCARDS_MULTI_CARDS;
import static unnamed.ActivityType.FLASHCARDS_PAIR_CARDS;
import static unnamed.ActivityType.FLASHCARD_LIST;
import static unnamed.ActivityType.NEXT_LEVEL;
import static unnamed.ActivityType.SENTENCE_DO_THEY_MATCH;
import static unnamed.ActivityType.SENTENCE_FILL_THE_GAP;
import static unnamed.ActivityType.SENTENCE_LIST;
import static unnamed.ActivityType.SENTENCE_LIST_DO_THEY_MATCH;
import static unnamed.ActivityType.SENTENCE_LIST_FILL_THE_GAP;
import static unnamed.ActivityType.SENTENCE_PRONUNCIATION;
import static unnamed.ActivityType.SENTENCE_STRUCTURE;
import static unnamed.ActivityType.STORY_READ_LISTENING;
import static unnamed.ActivityType.STORY_SORT_THE_STORY;
import static unnamed.ActivityType.STORY_WRITE_THE_STORY;
import static unnamed.ActivityType.WORD_HANZI_WRITING;
import static unnamed.ActivityType.WORD_MULTI_OPTION;
import static unnamed.ActivityType.WORD_STROKE_COUNT;
import static unnamed.ActivityType.WORD_WRITE_PINYIN;
import static kotlin.collections.CollectionsKt.listOf;
import static java.util.Collections.singletonList;
import androidx.annotation.NonNull;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * A final course level holding a numeric index, with a code and a version string handed to
 * CourseProvider. The six shared constants are the fixed instances. Because the constructor is public,
 * other instances with any index or pair can also exist.
 */
public final class CourseVersion extends CourseProvider {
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
     * No argument is checked. Any int is accepted, including a negative index or one already used
     * by a constant. Code and version go to CourseProvider as given, null included.
     */
    public CourseVersion(int index, String code, String version) {
        // Java requires the superclass constructor to run first. CourseProvider is therefore set up
        // from code and version before index holds the value passed in.
        super(code, version);

        // This runs only after CourseProvider's constructor has returned. Any code inside that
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
                getVersionId(),
                "HSK 1 v2.0",
                context.getString(2131691420),

                ArraysKt.toList(new Course[]{
                        new Course(
                                getCourseId(1),
                                ViewUtils2.concat3(context.getString(2131691452), " 1 - ", context.getString(2131707336)),
                                context.getString(2131707337),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(1, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(1, 1, 1),
                                                                context.getString(2131706302),
                                                                LessonType.LESSON_CULTURE,
                                                                ActivityType.FLASHCARD_LIST,
                                                                1,
                                                                CollectionsKt.listOf("中国"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 2),
                                                                context.getString(2131706511),
                                                                LessonType.LESSON_HANZI,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                288,
                                                                CollectionsKt.listOf("口"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 3),
                                                                context.getString(2131706413),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.WORD_WRITE_PINYIN,
                                                                2,
                                                                CollectionsKt.listOf("口"),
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
                                                                ArraysKt.toList(new String[]{"你", "她", "我", "是"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(1, 1, 6),
                                                                context.getString(2131690642),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"宾果", "李华", "李梅", "乐乐", "王方", "玛丽"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                ),

                                ArraysKt.toList(new String[]{"中国", "口", "你", "她", "我", "是"}),
                                getChapterId(1),
                                AccessLevel.FREE,
                                896
                        ),
                        new Course(
                                getCourseId(2),
                                ViewUtils2.concat3(context.getString(2131691452), " 2 - ", context.getString(2131707353)),
                                context.getString(2131707354),

                                ArraysKt.toList(new CourseUnit[]{
                                        new CourseUnit(
                                                getUnitId(2, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(2, 1, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"你好", "你", "她", "叫", "什么", "名字"}),
                                                                ArraysKt.toList(new String[]{"hsk101819", "hsk100045", "hsk101820", "hsk101821", "hsk101821", "hsk101821"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                                null,
                                                                ArraysKt.toList(new String[]{"你好", "你", "她", "叫", "什么", "名字"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 3),
                                                                context.getString(2131711294),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                336,
                                                                ArraysKt.toList(new String[]{"hsk100001", "hsk100010"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 4),
                                                                context.getString(2131706575),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                36,
                                                                CollectionsKt.listOf("hsk100045"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 5),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101819", "hsk100045", "hsk101820", "hsk101821", "hsk100008"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 6),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101819", "hsk100045", "hsk101820", "hsk101821"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 7),
                                                                context.getString(2131706450),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.WORD_WRITE_PINYIN,
                                                                232,
                                                                ArraysKt.toList(new String[]{"你", "好", "再见", "中国"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 1, 8),
                                                                context.getString(2131706580),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                40,
                                                                ArraysKt.toList(new String[]{"hsk100004", "hsk101822"}),
                                                                null,
                                                                960
                                                        )
                                                })
                                        ),

                                        new CourseUnit(
                                                getUnitId(2, 2),
                                                StringHelper.concat(context.getString(2131691416), " 2"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(2, 2, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"我", "他", "呢", "是", "再见"}),
                                                                ArraysKt.toList(new String[]{"hsk101823", "hsk101824", "hsk101822", "hsk101824", "hsk100008"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_MULTI_CARDS,
                                                                null,
                                                                ArraysKt.toList(new String[]{"我", "他", "呢", "是", "再见", "什么"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 3),
                                                                context.getString(2131706436),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                22,
                                                                ArraysKt.toList(new String[]{"我", "你", "他", "她", "我们", "你们", "她们", "他们"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 4),
                                                                context.getString(2131706525),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                30,
                                                                ArraysKt.toList(new String[]{"hsk101844", "hsk100140", "hsk101831", "hsk100165"}),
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
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101822", "hsk101823", "hsk101824", "hsk100008"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 7),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101822", "hsk101823", "hsk101824", "hsk100008"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 2, 8),
                                                                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                null,
                                                                ArraysKt.toList(new String[]{"你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见"}),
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

                                        new CourseUnit(
                                                getUnitId(2, 3),
                                                StringHelper.concat(context.getString(2131691416), " 3"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(2, 3, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                null,
                                                                ArraysKt.toList(new String[]{"你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(2, 3, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101819", "hsk100045", "hsk101821", "hsk101822", "hsk101823", "hsk101820", "hsk101824"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                }),

                                ArraysKt.toList(new String[]{"你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见"}),
                                getChapterId(2),
                                AccessLevel.FREE,
                                896
                        ),
                        new Course(
                                getCourseId(3),
                                ViewUtils2.concat3(context.getString(2131691452), " 3 - ", context.getString(2131707340)),
                                context.getString(2131707341),

                                ArraysKt.toList(new CourseUnit[]{
                                        new CourseUnit(
                                                getUnitId(3, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(3, 1, 1),
                                                                context.getString(2131711295),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                337,
                                                                CollectionsKt.listOf("hsk100088"),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"怎么样", "喂", "很", "好"}),
                                                                ArraysKt.toList(new String[]{"hsk100007", "hsk101825", "hsk101826", "hsk100004"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 3),
                                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_HANZI_CHOICE,
                                                                null,
                                                                ArraysKt.toList(new String[]{"怎么样", "喂", "很", "好"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 4),
                                                                context.getString(2131706536),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                31,
                                                                ArraysKt.toList(new String[]{"hsk101825", "hsk101834"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 5),
                                                                context.getString(2131706491),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                27,
                                                                ArraysKt.toList(new String[]{"hsk100004", "hsk101826"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 6),
                                                                context.getString(2131706586),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                46,
                                                                ArraysKt.toList(new String[]{"hsk100012", "hsk101940", "hsk101941"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 7),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 8),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 9),
                                                                context.getString(2131706576),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                37,
                                                                ArraysKt.toList(new String[]{"hsk101825", "hsk101833"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 1, 10),
                                                                context.getString(2131706612),
                                                                LessonType.LESSON_HANZI,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                7,
                                                                ArraysKt.toList(new String[]{"人", "干", "三", "小", "回", "国"}),
                                                                null,
                                                                960
                                                        )
                                                })
                                        ),

                                        new CourseUnit(
                                                getUnitId(3, 2),
                                                StringHelper.concat(context.getString(2131691416), " 2"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(3, 2, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"高兴", "认识", "小姐", "先生", "吗"}),
                                                                ArraysKt.toList(new String[]{"hsk101831", "hsk100007", "hsk101830", "hsk101832", "hsk101833"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_MULTI_CARDS,
                                                                null,
                                                                ArraysKt.toList(new String[]{"高兴", "认识", "小姐", "先生", "吗"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 3),
                                                                context.getString(2131706557),
                                                                LessonType.LESSON_CULTURE,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                329,
                                                                ArraysKt.toList(new String[]{"hsk100225", "hsk101830"}),
                                                                null,
                                                                832
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 4),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101830", "hsk101831", "hsk100007", "hsk101832", "hsk101833"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 5),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101830", "hsk101831", "hsk100007", "hsk101832", "hsk101833"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 6),
                                                                context.getString(2131706579),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                4,
                                                                ArraysKt.toList(new String[]{"你好", "一起", "十一"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 2, 7),
                                                                context.getString(2131706417),
                                                                LessonType.LESSON_HANZI,
                                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                                202,
                                                                ArraysKt.toList(new String[]{"水", "下", "上", "妈妈", "中", "日"}),
                                                                null,
                                                                832
                                                        )
                                                })
                                        ),

                                        new CourseUnit(
                                                getUnitId(3, 3),
                                                StringHelper.concat(context.getString(2131691416), " 3"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(3, 3, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_MULTI_OPTION,
                                                                null,
                                                                ArraysKt.toList(new String[]{"喂", "很", "好", "怎么样", "高兴", "认识", "小姐", "先生"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(3, 3, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101830", "hsk101825", "hsk101826", "hsk101832", "hsk100004", "hsk100012", "hsk101831", "hsk100007", "hsk101833"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                }),

                                ArraysKt.toList(new String[]{"喂", "很", "好", "怎么样", "高兴", "认识", "小姐", "先生", "吗"}),
                                getChapterId(3),
                                AccessLevel.FREE,
                                896
                        ),
                        new Course(
                                getCourseId(4),
                                ViewUtils2.concat3(context.getString(2131691452), " 4 - ", context.getString(2131707331)),
                                context.getString(2131707332),

                                ArraysKt.toList(new CourseUnit[]{
                                        new CourseUnit(
                                                getUnitId(4, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(4, 1, 1),
                                                                context.getString(2131711296),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                338,
                                                                ArraysKt.toList(new String[]{"hsk100085", "hsk100244", "hsk100098"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"哪", "人", "中国", "在", "北京"}),
                                                                ArraysKt.toList(new String[]{"hsk101835", "hsk101836", "hsk101837", "hsk100039", "hsk100039"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 3),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                                null,
                                                                ArraysKt.toList(new String[]{"哪", "人", "中国", "在", "北京", "是"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 4),
                                                                context.getString(2131706559),
                                                                LessonType.LESSON_LEXICAL,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                330,
                                                                ArraysKt.toList(new String[]{"墨西哥", "英国", "中国", "加拿大", "德国", "西班牙"}),
                                                                null,
                                                                832
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 5),
                                                                context.getString(2131706560),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                331,
                                                                ArraysKt.toList(new String[]{"hsk100121", "hsk101824", "hsk101894", "hsk101847"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 6),
                                                                context.getString(2131706561),
                                                                LessonType.LESSON_LEXICAL,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                332,
                                                                ArraysKt.toList(new String[]{"德国人", "美国人", "英语", "中文", "西班牙人", "中国人"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 7),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101835", "hsk101836", "hsk101837", "hsk100039"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 1, 8),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101835", "hsk101836", "hsk101837", "hsk100039"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        ),

                                        new CourseUnit(
                                                getUnitId(4, 2),
                                                StringHelper.concat(context.getString(2131691416), " 2"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(4, 2, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARD_LIST,
                                                                null,
                                                                ArraysKt.toList(new String[]{"会", "说", "住", "吗", "汉语", "哪儿"}),
                                                                ArraysKt.toList(new String[]{"hsk101828", "hsk101841", "hsk100038", "hsk101828", "hsk101841", "hsk100038"}),
                                                                912
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                null,
                                                                ArraysKt.toList(new String[]{"会", "说", "住", "吗", "汉语", "哪儿"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 3),
                                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.FLASHCARDS_HANZI_CARDS,
                                                                null,
                                                                ArraysKt.toList(new String[]{"会", "说", "住", "吗", "汉语", "哪儿"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 4),
                                                                context.getString(2131706578),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                39,
                                                                ArraysKt.toList(new String[]{"hsk100038", "hsk101838", "hsk101839", "hsk101840"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 5),
                                                                context.getString(2131706458),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                24,
                                                                ArraysKt.toList(new String[]{"hsk101828", "hsk101933"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 6),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101841", "hsk101828", "hsk100038", "hsk101842", "hsk101843"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 7),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101841", "hsk101828", "hsk100038", "hsk101842", "hsk101843"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 8),
                                                                context.getString(2131706412),
                                                                LessonType.LESSON_PHONETIC,
                                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                                199,
                                                                ArraysKt.toList(new String[]{"hsk100018", "hsk100038", "hsk101839"}),
                                                                null,
                                                                960
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 2, 9),
                                                                context.getString(2131706623),
                                                                LessonType.LESSON_GRAMMAR,
                                                                ActivityType.SENTENCE_STRUCTURE,
                                                                8,
                                                                ArraysKt.toList(new String[]{"hsk101841", "hsk101837", "hsk101824", "hsk101823"}),
                                                                null,
                                                                960
                                                        )
                                                })
                                        ),

                                        new CourseUnit(
                                                getUnitId(4, 3),
                                                StringHelper.concat(context.getString(2131691416), " 3"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(4, 3, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                                                                LessonType.VOCABULARY,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                null,
                                                                ArraysKt.toList(new String[]{"中国", "汉语", "哪", "会", "说", "在", "人", "北京", "哪儿", "住"}),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(4, 3, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                                LessonType.SENTENCES,
                                                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                                                null,
                                                                ArraysKt.toList(new String[]{"hsk101837", "hsk101842", "hsk101841", "hsk101835", "hsk101828", "hsk100038", "hsk100039", "hsk101836", "hsk101843"}),
                                                                null,
                                                                976
                                                        )
                                                })
                                        )
                                }),

                                ArraysKt.toList(new String[]{"中国", "汉语", "哪", "会", "说", "在", "人", "北京", "哪儿", "住"}),
                                getChapterId(4),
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
                                getCourseId(25),
                                context.getString(2131692217),
                                context.getString(2131690034),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(25, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                CollectionsKt.listOf(
                                                        new Lesson(
                                                                getLessonId(25, 1, 3),
                                                                AppNavigator.getTitleForType(context, ActivityType.EXAM_BASIC),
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
                                getCourseId(16),
                                ViewUtils2.concat4(context.getString(2131691452), " 16 - ", context.getString(2131707369), " (1)"),
                                context.getString(2131708941),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(16, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(16, 1, 1),
                                                                ViewUtils2.concat3(context.getString(2131707404), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_MULTI_OPTION,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(16, 1, 2),
                                                                ViewUtils2.concat3(context.getString(2131708718), "\n", AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS)),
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
                                getChapterId(16),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getCourseId(17),
                                ViewUtils2.concat3(context.getString(2131691452), " 17 - ", context.getString(2131707365)),
                                context.getString(2131708941),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(17, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(17, 1, 1),
                                                                ViewUtils2.concat3(context.getString(2131711545), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_TONE_CHOICE,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(17, 1, 2),
                                                                ViewUtils2.concat3(context.getString(2131692211), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN)),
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
                                getChapterId(17),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getCourseId(18),
                                ViewUtils2.concat3(context.getString(2131691452), " 18 - ", context.getString(2131707350)),
                                context.getString(2131708941),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(18, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(18, 1, 1),
                                                                ViewUtils2.concat3(context.getString(2131707405), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_HANZI_CHOICE,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(18, 1, 2),
                                                                ViewUtils2.concat3(context.getString(2131711226), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_BOARD_GAME,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(18, 1, 3),
                                                                ViewUtils2.concat3(context.getString(2131708896), "\n", AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS)),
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
                                getChapterId(18),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getCourseId(19),
                                ViewUtils2.concat4(context.getString(2131691452), " 19 - ", context.getString(2131707356), " (1)"),
                                context.getString(2131708941),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(19, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(19, 1, 1),
                                                                ViewUtils2.concat3(context.getString(2131709734), "\n", AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(19, 1, 2),
                                                                AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING),
                                                                LessonType.STORY,
                                                                ActivityType.STORY_READ_LISTENING,
                                                                null,
                                                                CollectionsKt.listOf("hsk1_s000_a_1"),
                                                                null,
                                                                976
                                                        ),

                                                        new Lesson(
                                                                getLessonId(19, 1, 3),
                                                                ViewUtils2.concat3(context.getString(2131708653), "\n", AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE)),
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
                                getChapterId(19),
                                AccessLevel.PRO,
                                784
                        ),
                        new Course(
                                getCourseId(26),
                                context.getString(2131692220),
                                context.getString(2131705296),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(26, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                CollectionsKt.listOf(
                                                        new Lesson(
                                                                getLessonId(26, 1, 1),
                                                                AppNavigator.getTitleForType(context, ActivityType.EXAM_INTERMEDIATE),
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
                                getCourseId(20),
                                ViewUtils2.concat3(context.getString(2131691452), " 20 - ", context.getString(2131707372)),
                                context.getString(2131708941),

                                CollectionsKt.listOf(
                                        new CourseUnit(
                                                getUnitId(20, 1),
                                                StringHelper.concat(context.getString(2131691416), " 1"),

                                                ArraysKt.toList(new Lesson[]{
                                                        new Lesson(
                                                                getLessonId(20, 1, 1),
                                                                ViewUtils2.concat3(context.getString(2131711057), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_HANZI_WRITING,
                                                                null,
                                                                null,
                                                                null,
                                                                1008
                                                        ),

                                                        new Lesson(
                                                                getLessonId(20, 1, 2),
                                                                ViewUtils2.concat3(context.getString(2131710595), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL)),
                                                                LessonType.GAME_PRACTICE,
                                                                ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL,
                                                                null,
                                                                null,
                                                                null,
                                                                880
                                                        ),

                                                        new Lesson(
                                                                getLessonId(20, 1, 3),
                                                                ViewUtils2.concat3(context.getString(2131711038), "\n", AppNavigator.getTitleForType(context, ActivityType.WORD_STROKE_COUNT)),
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
                                getChapterId(20),
                                AccessLevel.PRO,
                                784
                        ),
                        buildUnit23(context),
                        buildUnit24(context),
                        buildUnit25(context),
                        buildUnit26(context),
                        buildCertificateUnit29(context)
                }));
        // A fresh Course2 built by this call. Two calls never return the same object, and each one
        // repeats all the work above.
        return v3;
    }

/**
 * Holds the fixed course content for this level. The two shared instances differ only in their
 * constructor arguments.
 */
    /**
     * Both info builders pass the same string resource as the description. requireNonNull throws a
     * NullPointerException if getString returns null, so no Course2 is built without it.
     */
    private final Course2 createHsk4V3Info(Context context) {
        return new Course2(getVersionId(), "HSK 4 v3.0", Objects.requireNonNull(context.getString(2131691420)), Collections.<Course>emptyList());
    }

    /**
     * Same shape as createHsk4V3Info. Only the literal title differs.
     */
    private final Course2 createHsk5V2Info(Context context) {
        return new Course2(getVersionId(), "HSK 5 v2.0", Objects.requireNonNull(context.getString(2131691420)), Collections.<Course>emptyList());
    }

    /**
     * Builds course 11 as three units of six, nine and two lessons. Every lesson id comes from
     * getLessonId(11, unit, position), so each position number must match the lesson's slot in its
     * unit array.
     */
    public Course createLevel11ProLessonSet(Context context) {
        String id = getCourseId(11);
        // Course title is resource + " 11 - " + resource. It is assembled per call, so it follows
        // the context's current locale.
        String concat3 = ViewUtils2.concat3(context.getString(2131691452), " 11 - ", context.getString(2131707338));
        String string2 = context.getString(2131707339);
        String id1 = getUnitId(11, 1);
        // Unit titles share one resource and differ only by the " 1", " 2", " 3" suffix.
        String concat = StringHelper.concat(context.getString(2131691416), " 1");
        // Array size must equal the number of lessons stored. Any slot left unassigned stays null
        // and is still handed to listOf.
        Lesson[] lessonArr = new Lesson[6];

        String lessonId1 = getLessonId(11, 1, 1);
        ActivityType flashcardList = ActivityType.FLASHCARD_LIST;
        String title1 = AppNavigator.getTitleForType(context, flashcardList);
        List<String> words1 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u60f3", "\u7c73\u996d" });
        // The seventh Lesson argument is filled only on FLASHCARD_LIST lessons in this file. Every
        // other lesson passes null there.
        List<String> sentences1 = ArrayUtils2.listOf(new String[] { "hsk100021", "hsk100023", "hsk100023", "hsk100101", "hsk100190" });
        LessonType vocabulary = LessonType.VOCABULARY;
        Lesson lesson11 = new Lesson(lessonId1, title1, vocabulary, flashcardList, null, words1, sentences1, 912);

        String lessonId2 = getLessonId(11, 1, 2);
        ActivityType pinyinCards = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String title2 = AppNavigator.getTitleForType(context, pinyinCards);
        List<String> words2 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u60f3", "\u7c73\u996d" });
        // Each vocabulary drill repeats the same five words as the unit's flashcard list. Adding a
        // word to one lesson leaves the others unchanged.
        Lesson lesson12 = new Lesson(lessonId2, title2, vocabulary, pinyinCards, null, words2, null, 976);

        String lessonId3 = getLessonId(11, 1, 3);
        ActivityType multiOption = ActivityType.WORD_MULTI_OPTION;
        String title3 = AppNavigator.getTitleForType(context, multiOption);
        List<String> words3 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u60f3", "\u7c73\u996d" });
        Lesson lesson13 = new Lesson(lessonId3, title3, vocabulary, multiOption, null, words3, null, 976);

        String lessonId4 = getLessonId(11, 1, 4);
        ActivityType sentenceList = ActivityType.SENTENCE_LIST;
        String title4 = AppNavigator.getTitleForType(context, sentenceList);
        // Sentence lessons put sentence ids in the word-list slot rather than characters. These
        // four are the sentence ids from lesson 1's list, in a different order, with the duplicate
        // dropped.
        List<String> words4 = ArrayUtils2.listOf(new String[] { "hsk100021", "hsk100190", "hsk100023", "hsk100101" });
        LessonType sentences = LessonType.SENTENCES;
        ActivityType listDoTheyMatch = ActivityType.SENTENCE_LIST_DO_THEY_MATCH;
        // The title is taken from SENTENCE_LIST while the lesson runs SENTENCE_LIST_DO_THEY_MATCH.
        // It therefore shows the same title as every other sentence-list lesson.
        Lesson lesson14 = new Lesson(lessonId4, title4, sentences, listDoTheyMatch, null, words4, null, 976);

        String lessonId5 = getLessonId(11, 1, 5);
        ActivityType pronunciation = ActivityType.SENTENCE_PRONUNCIATION;
        String title5 = AppNavigator.getTitleForType(context, pronunciation);
        List<String> words5 = ArrayUtils2.listOf(new String[] { "hsk100021", "hsk100190", "hsk100023", "hsk100101" });
        Lesson lesson15 = new Lesson(lessonId5, title5, sentences, pronunciation, null, words5, null, 976);

        String lessonId6 = getLessonId(11, 1, 6);
        String string3 = context.getString(2131706424);
        // Grammar lessons are the only ones here with a non-null fifth argument. They also take
        // their title from a dedicated string resource instead of getTitleForType.
        Integer dj = 209;
        List<String> words6 = ArrayUtils2.listOf(new String[] { "hsk100102", "hsk100101", "hsk100054", "hsk101819" });
        LessonType grammar = LessonType.LESSON_GRAMMAR;
        ActivityType structure = ActivityType.SENTENCE_STRUCTURE;
        Lesson lesson16 = new Lesson(lessonId6, string3, grammar, structure, dj, words6, null, 960);

        lessonArr[0] = lesson11;
        lessonArr[1] = lesson12;
        lessonArr[2] = lesson13;
        lessonArr[3] = lesson14;
        lessonArr[4] = lesson15;
        lessonArr[5] = lesson16;
        // Lesson order within a unit is the array index order, not the order the Lesson objects
        // were created.
        List<Lesson> lessons1 = ArrayUtils2.listOf(lessonArr);
        CourseUnit unit11 = new CourseUnit(id1, concat, lessons1);

        String id2 = getUnitId(11, 2);
        String concat2 = StringHelper.concat(context.getString(2131691416), " 2");

        String lessonId21 = getLessonId(11, 2, 1);
        String title21 = AppNavigator.getTitleForType(context, flashcardList);
        List<String> words21 = ArrayUtils2.listOf(new String[] { "\u8336", "\u6c34\u679c", "\u83dc", "\u996d\u5e97", "\u82f9\u679c" });
        List<String> sentences21 = ArrayUtils2.listOf(new String[] { "hsk100027", "hsk100025", "hsk101903", "hsk100075", "hsk100028" });
        Lesson lesson21 = new Lesson(lessonId21, title21, vocabulary, flashcardList, null, words21, sentences21, 912);

        String lessonId22 = getLessonId(11, 2, 2);
        ActivityType hanziWriting = ActivityType.WORD_HANZI_WRITING;
        String title22 = AppNavigator.getTitleForType(context, hanziWriting);
        List<String> words22 = ArrayUtils2.listOf(new String[] { "\u8336", "\u6c34\u679c", "\u83dc", "\u996d\u5e97", "\u82f9\u679c" });
        Lesson lesson22 = new Lesson(lessonId22, title22, vocabulary, hanziWriting, null, words22, null, 976);

        String lessonId23 = getLessonId(11, 2, 3);
        ActivityType hanziCards = ActivityType.FLASHCARDS_HANZI_CARDS;
        String title23 = AppNavigator.getTitleForType(context, hanziCards);
        List<String> words23 = ArrayUtils2.listOf(new String[] { "\u8336", "\u6c34\u679c", "\u83dc", "\u996d\u5e97", "\u82f9\u679c" });
        Lesson lesson23 = new Lesson(lessonId23, title23, vocabulary, hanziCards, null, words23, null, 976);

        String lessonId24 = getLessonId(11, 2, 4);
        String string4 = context.getString(2131706577);
        Integer dj2 = 38;
        List<String> words24 = ArrayUtils2.listOf(new String[] { "hsk101900", "hsk101901", "hsk101902" });
        Lesson lesson24 = new Lesson(lessonId24, string4, grammar, structure, dj2, words24, null, 960);

        String lessonId25 = getLessonId(11, 2, 5);
        String title25 = AppNavigator.getTitleForType(context, sentenceList);
        List<String> words25 = ArrayUtils2.listOf(new String[] { "hsk100025", "hsk100027", "hsk100028", "hsk101903", "hsk100075" });
        ActivityType listFillTheGap = ActivityType.SENTENCE_LIST_FILL_THE_GAP;
        Lesson lesson25 = new Lesson(lessonId25, title25, sentences, listFillTheGap, null, words25, null, 976);

        String lessonId26 = getLessonId(11, 2, 6);
        ActivityType doTheyMatch = ActivityType.SENTENCE_DO_THEY_MATCH;
        String title26 = AppNavigator.getTitleForType(context, doTheyMatch);
        List<String> words26 = ArrayUtils2.listOf(new String[] { "hsk100025", "hsk100027", "hsk100028", "hsk101903", "hsk100075" });
        Lesson lesson26 = new Lesson(lessonId26, title26, sentences, doTheyMatch, null, words26, null, 976);

        String lessonId27 = getLessonId(11, 2, 7);
        String string5 = context.getString(2131706516);
        Integer dj3 = 292;
        List<String> words27 = ArrayUtils2.listOf(new String[] { "hsk100096", "hsk100222", "hsk100131" });
        Lesson lesson27 = new Lesson(lessonId27, string5, grammar, structure, dj3, words27, null, 960);

        CourseUnit[] unitArr = new CourseUnit[3];
        // Nine slots: seven lessons built above plus the two story lessons built below. They are
        // filled after the story lessons exist.
        Lesson[] lessonArr2 = new Lesson[9];
        lessonArr2[0] = lesson21;

        String lessonId28 = getLessonId(11, 2, 8);
        ActivityType readListening = ActivityType.STORY_READ_LISTENING;
        String title28 = AppNavigator.getTitleForType(context, readListening);
        // Both story lessons point at the same single story id, one read/listen and one write.
        // Changing the story means updating both.
        List<String> story28 = FontTypefaceFactory.singletonList("hsk1_s003_1");
        LessonType story = LessonType.STORY;
        Lesson lesson28 = new Lesson(lessonId28, title28, story, readListening, null, story28, null, 848);

        String lessonId29 = getLessonId(11, 2, 9);
        ActivityType writeTheStory = ActivityType.STORY_WRITE_THE_STORY;
        String title29 = AppNavigator.getTitleForType(context, writeTheStory);
        List<String> story29 = FontTypefaceFactory.singletonList("hsk1_s003_1");
        Lesson lesson29 = new Lesson(lessonId29, title29, story, writeTheStory, null, story29, null, 848);

        lessonArr2[1] = lesson22;
        lessonArr2[2] = lesson23;
        lessonArr2[3] = lesson24;
        lessonArr2[4] = lesson25;
        lessonArr2[5] = lesson26;
        lessonArr2[6] = lesson27;
        lessonArr2[7] = lesson28;
        lessonArr2[8] = lesson29;
        List<Lesson> lessons2 = ArrayUtils2.listOf(lessonArr2);
        CourseUnit unit12 = new CourseUnit(id2, concat2, lessons2);

        Lesson[] lessonArr3 = new Lesson[2];
        String id3 = getUnitId(11, 3);
        String concat3Unit = StringHelper.concat(context.getString(2131691416), " 3");

        String lessonId31 = getLessonId(11, 3, 1);
        ActivityType writePinyin = ActivityType.WORD_WRITE_PINYIN;
        String title31 = AppNavigator.getTitleForType(context, writePinyin);
        // This review list is exactly unit 1's five words followed by unit 2's five, interleaved
        // (5 + 5 = 10). Keep it in step with those lists.
        List<String> words31 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c",
                "\u83dc", "\u60f3", "\u996d\u5e97", "\u6c34\u679c" });
        lessonArr3[0] = new Lesson(lessonId31, title31, vocabulary, writePinyin, null, words31, null, 976);

        String lessonId32 = getLessonId(11, 3, 2);
        ActivityType fillTheGap = ActivityType.SENTENCE_FILL_THE_GAP;
        String title32 = AppNavigator.getTitleForType(context, fillTheGap);
        // Review sentences are unit 1's four sentence-lesson ids plus unit 2's five (4 + 5 = 9).
        List<String> words32 = ArrayUtils2.listOf(new String[] { "hsk100021", "hsk100190", "hsk100023", "hsk100101", "hsk100025", "hsk100027",
                "hsk100028", "hsk101903", "hsk100075" });
        lessonArr3[1] = new Lesson(lessonId32, title32, sentences, fillTheGap, null, words32, null, 976);

        List<Lesson> lessons3 = ArrayUtils2.listOf(lessonArr3);
        CourseUnit unit13 = new CourseUnit(id3, concat3Unit, lessons3);

        unitArr[0] = unit11;
        unitArr[1] = unit12;
        unitArr[2] = unit13;
        List<CourseUnit> units = ArrayUtils2.listOf(unitArr);
        // The course-level word list repeats the unit 3 review list, so the same ten words must be
        // kept in all three places.
        List<String> w3 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c",
                "\u83dc", "\u60f3", "\u996d\u5e97", "\u6c34\u679c" });
        String courseKey = getChapterId(11);
        AccessLevel accessLevel = AccessLevel.PRO;
        // PRO marks this course as requiring that access level. The key comes from
        // getChapterId(11).
        return new Course(id, concat3, string2, units, w3, courseKey, accessLevel, 896);
    }

    /**
     * Alternative course 11 with the same id but different title and description resources. Units
     * hold seven, eight and three lessons.
     */
    public Course createLevel11ProLessonSetAlt(Context context) {
        String id = getCourseId(11);
        String concat3 = ViewUtils2.concat3(context.getString(2131691452), " 11 - ", context.getString(2131691425));
        String string2 = context.getString(2131691424);
        String id1 = getUnitId(11, 1);
        String concat = StringHelper.concat(context.getString(2131691416), " 1");

        String lessonId1 = getLessonId(11, 1, 1);
        ActivityType flashcardList = ActivityType.FLASHCARD_LIST;
        // Titles depend only on the activity type, so every FLASHCARD_LIST lesson in the course
        // shows the same title.
        String titleForType = AppNavigator.getTitleForType(context, flashcardList);
        List<String> w = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u5f00" });
        List<String> listOf2 = ArrayUtils2.listOf(new String[] { "hsk100131", "hsk101890", "hsk102164", "hsk102165", "hsk102166", "hsk101892",
                "hsk102168", "hsk102169", "hsk102171", "hsk102167" });
        LessonType lessonType = LessonType.VOCABULARY;
        Lesson lesson11 = new Lesson(lessonId1, titleForType, lessonType, flashcardList, null, w, listOf2, 912);

        String lessonId2 = getLessonId(11, 1, 2);
        ActivityType pinyinCards = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String titleForType2 = AppNavigator.getTitleForType(context, pinyinCards);
        List<String> w2 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u5f00" });
        Lesson lesson12 = new Lesson(lessonId2, titleForType2, lessonType, pinyinCards, null, w2, null, 976);

        String lessonId3 = getLessonId(11, 1, 3);
        ActivityType hanziChoice = ActivityType.WORD_HANZI_CHOICE;
        String titleForType3 = AppNavigator.getTitleForType(context, hanziChoice);
        List<String> w3 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u5f00" });
        Lesson lesson13 = new Lesson(lessonId3, titleForType3, lessonType, hanziChoice, null, w3, null, 976);

        String lessonId4 = getLessonId(11, 1, 4);
        String string3 = context.getString(2131706569);
        Integer dj3 = 34;
        List<String> w4 = ArrayUtils2.listOf(new String[] { "hsk100131", "hsk100127", "hsk100072", "hsk101939" });
        LessonType grammar = LessonType.LESSON_GRAMMAR;
        ActivityType structure = ActivityType.SENTENCE_STRUCTURE;
        Lesson lesson14 = new Lesson(lessonId4, string3, grammar, structure, dj3, w4, null, 960);

        String lessonId5 = getLessonId(11, 1, 5);
        ActivityType activityType2 = ActivityType.WORD_MULTI_OPTION;
        String titleForType4 = AppNavigator.getTitleForType(context, activityType2);
        List<String> w5 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u5f00" });
        Lesson lesson15 = new Lesson(lessonId5, titleForType4, lessonType, activityType2, null, w5, null, 976);

        String lessonId6 = getLessonId(11, 1, 6);
        ActivityType activityType3 = ActivityType.SENTENCE_LIST;
        String titleForType5 = AppNavigator.getTitleForType(context, activityType3);
        List<String> w6 = ArrayUtils2.listOf(new String[] { "hsk100131", "hsk101890", "hsk102164", "hsk102165", "hsk102166", "hsk101892",
                "hsk102167", "hsk102168", "hsk102169", "hsk200330", "hsk102171" });
        LessonType sentences = LessonType.SENTENCES;
        ActivityType listFillTheGap = ActivityType.SENTENCE_LIST_FILL_THE_GAP;
        Lesson lesson16 = new Lesson(lessonId6, titleForType5, sentences, listFillTheGap, null, w6, null, 976);

        // Seven slots. Slot 0 is set before lesson 7 is even built, and the rest are filled
        // afterwards; the index alone decides order.
        Lesson[] elements = new Lesson[7];
        elements[0] = lesson11;
        String lessonId7 = getLessonId(11, 1, 7);
        ActivityType doTheyMatch = ActivityType.SENTENCE_DO_THEY_MATCH;
        String titleForType6 = AppNavigator.getTitleForType(context, doTheyMatch);
        List<String> w7 = ArrayUtils2.listOf(new String[] { "hsk100131", "hsk101890", "hsk102164", "hsk102165", "hsk102166", "hsk101892",
                "hsk102167", "hsk102168", "hsk102169", "hsk200330", "hsk102171" });
        Lesson lesson17 = new Lesson(lessonId7, titleForType6, sentences, doTheyMatch, null, w7, null, 976);
        elements[1] = lesson12;
        elements[2] = lesson13;
        elements[3] = lesson14;
        elements[4] = lesson15;
        elements[5] = lesson16;
        elements[6] = lesson17;
        List<Lesson> lessons1 = ArrayUtils2.listOf(elements);
        CourseUnit unit1 = new CourseUnit(id1, concat, lessons1);

        String id2 = getUnitId(11, 2);
        String concat2 = StringHelper.concat(context.getString(2131691416), " 2");

        // Despite the names, id3 through id10 and id12 through id14 are lesson ids. id2 and id11
        // are unit ids.
        String id3 = getLessonId(11, 2, 1);
        String titleForType7 = AppNavigator.getTitleForType(context, flashcardList);
        List<String> w8 = ArrayUtils2.listOf(new String[] { "\u6765", "\u56de", "\u8bf7", "\u98de\u673a", "\u5f00\u8f66", "\u8fb9",
                "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02" });
        List<String> listOf3 = ArrayUtils2.listOf(new String[] { "hsk100164", "hsk100181", "hsk102172", "hsk101893", "hsk101894", "hsk102174",
                "hsk102173", "hsk102170", "hsk102170" });
        Lesson lesson2_1 = new Lesson(id3, titleForType7, lessonType, flashcardList, null, w8, listOf3, 912);

        String id4 = getLessonId(11, 2, 2);
        ActivityType activityType5 = ActivityType.WORD_HANZI_WRITING;
        String titleForType8 = AppNavigator.getTitleForType(context, activityType5);
        List<String> w9 = ArrayUtils2.listOf(new String[] { "\u6765", "\u56de", "\u8bf7", "\u98de\u673a", "\u5f00\u8f66", "\u8fb9",
                "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02" });
        Lesson lesson2_2 = new Lesson(id4, titleForType8, lessonType, activityType5, null, w9, null, 976);

        String id5 = getLessonId(11, 2, 3);
        ActivityType activityType6 = ActivityType.FLASHCARDS_HANZI_CARDS;
        String titleForType9 = AppNavigator.getTitleForType(context, activityType6);
        List<String> w10 = ArrayUtils2.listOf(new String[] { "\u6765", "\u56de", "\u8bf7", "\u98de\u673a", "\u5f00\u8f66", "\u8fb9",
                "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02" });
        Lesson lesson2_3 = new Lesson(id5, titleForType9, lessonType, activityType6, null, w10, null, 976);

        String id6 = getLessonId(11, 2, 4);
        String string4 = context.getString(2131706585);
        Integer dj6 = 45;
        List<String> w11 = ArrayUtils2.listOf(new String[] { "hsk102174", "hsk101889", "hsk101890", "hsk101891" });
        Lesson lesson2_4 = new Lesson(id6, string4, grammar, structure, dj6, w11, null, 960);

        String id7 = getLessonId(11, 2, 5);
        String titleForType10 = AppNavigator.getTitleForType(context, activityType3);
        List<String> w12 = ArrayUtils2.listOf(new String[] { "hsk100164", "hsk100182", "hsk100181", "hsk102172", "hsk101893", "hsk101894",
                "hsk102173", "hsk102174", "hsk102170" });
        ActivityType listDoTheyMatch = ActivityType.SENTENCE_LIST_DO_THEY_MATCH;
        Lesson lesson2_5 = new Lesson(id7, titleForType10, sentences, listDoTheyMatch, null, w12, null, 976);

        CourseUnit[] units = new CourseUnit[3];
        units[0] = unit1;
        // Eight slots. The first four are assigned here and the remaining four after lessons 6 to
        // 8 are built.
        Lesson[] elements2 = new Lesson[8];
        elements2[0] = lesson2_1;
        elements2[1] = lesson2_2;
        elements2[2] = lesson2_3;
        elements2[3] = lesson2_4;

        String id8 = getLessonId(11, 2, 6);
        ActivityType activityType7 = ActivityType.SENTENCE_PRONUNCIATION;
        String titleForType11 = AppNavigator.getTitleForType(context, activityType7);
        List<String> w13 = ArrayUtils2.listOf(new String[] { "hsk100164", "hsk100182", "hsk100181", "hsk102172", "hsk101893", "hsk101894",
                "hsk102173", "hsk102174", "hsk102170" });
        Lesson lesson2_6 = new Lesson(id8, titleForType11, sentences, activityType7, null, w13, null, 976);

        String id9 = getLessonId(11, 2, 7);
        // This title comes from SENTENCE_STRUCTURE, although the lesson type is SENTENCES and it
        // carries no grammar number.
        String titleForType12 = AppNavigator.getTitleForType(context, structure);
        List<String> w14 = ArrayUtils2.listOf(new String[] { "hsk100164", "hsk100182", "hsk100181", "hsk102172", "hsk101893", "hsk101894",
                "hsk102173", "hsk102174", "hsk102170" });
        Lesson lesson2_7 = new Lesson(id9, titleForType12, sentences, structure, null, w14, null, 976);

        String id10 = getLessonId(11, 2, 8);
        String string5 = context.getString(2131706419);
        Integer dj8 = 204;
        List<String> w15 = ArrayUtils2.listOf(new String[] { "\u4e2d\u56fd", "\u56de", "\u98de\u673a", "\u6765", "\u8bf7", "\u533b\u9662" });
        LessonType hanzi = LessonType.LESSON_HANZI;
        ActivityType simplifiedVsTraditional = ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL;
        // The hanzi lesson has its own list of six words, independent of the unit's vocabulary
        // lists.
        Lesson lesson2_8 = new Lesson(id10, string5, hanzi, simplifiedVsTraditional, dj8, w15, null, 832);

        elements2[4] = lesson2_5;
        elements2[5] = lesson2_6;
        elements2[6] = lesson2_7;
        elements2[7] = lesson2_8;
        List<Lesson> lessons2 = ArrayUtils2.listOf(elements2);
        units[1] = new CourseUnit(id2, concat2, lessons2);

        Lesson[] elements3 = new Lesson[3];
        String id11 = getUnitId(11, 3);
        String concat3_2 = StringHelper.concat(context.getString(2131691416), " 3");

        String id12 = getLessonId(11, 3, 1);
        ActivityType activityType8 = ActivityType.WORD_TONE_CHOICE;
        String titleForType13 = AppNavigator.getTitleForType(context, activityType8);
        // Tone review is unit 1's ten words followed by unit 2's nine, with the last unit 1 word
        // moved to the end (10 + 9 = 19).
        List<String> w16 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u6765", "\u56de", "\u8bf7", "\u98de\u673a",
                "\u5f00\u8f66", "\u8fb9", "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02", "\u5f00" });
        elements3[0] = new Lesson(id12, titleForType13, lessonType, activityType8, null, w16, null, 976);

        String id13 = getLessonId(11, 3, 2);
        ActivityType fillTheGap = ActivityType.SENTENCE_FILL_THE_GAP;
        String titleForType14 = AppNavigator.getTitleForType(context, fillTheGap);
        // Review sentences are unit 1's eleven sentence ids plus unit 2's nine (11 + 9 = 20), kept
        // in step with those lessons.
        List<String> w17 = ArrayUtils2.listOf(new String[] { "hsk100131", "hsk101890", "hsk102164", "hsk102165", "hsk102166", "hsk102167",
                "hsk101892", "hsk102168", "hsk102169", "hsk200330", "hsk102171", "hsk100164", "hsk100182", "hsk100181",
                "hsk102172", "hsk101893", "hsk101894", "hsk102173", "hsk102174", "hsk102170" });
        elements3[1] = new Lesson(id13, titleForType14, sentences, fillTheGap, null, w17, null, 976);

        String id14 = getLessonId(11, 3, 3);
        String string6 = context.getString(2131706551);
        Integer dj11 = 323;
        LessonType culture = LessonType.LESSON_CULTURE;
        ActivityType noAction = ActivityType.NO_ACTION;
        // The culture lesson is the only one with a null word list as well as null sentences. It
        // uses NO_ACTION, so consumers must accept both nulls.
        elements3[2] = new Lesson(id14, string6, culture, noAction, dj11, null, null, 864);

        List<Lesson> lessons3 = ArrayUtils2.listOf(elements3);
        units[2] = new CourseUnit(id11, concat3_2, lessons3);
        List<CourseUnit> unitList = ArrayUtils2.listOf(units);
        // The course word list is a ten-word subset of the nineteen unit words, not the full set.
        List<String> listOf4 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u6765", "\u56de", "\u8bf7", "\u8bf7\u95ee", "\u600e\u4e48",
                "\u51fa\u79df\u8f66", "\u98de\u673a", "\u5750", "\u5f00\u8f66" });
        AccessLevel accessLevel = AccessLevel.PRO;
        // Unlike the other builder, the key here is a fixed literal instead of getChapterId(11).
        // Changing the level number elsewhere does not move it.
        return new Course(id, concat3, string2, unitList, listOf4, "ch1m09", accessLevel, 896);
    }

/**
 * Builds course content in code. Each create method assembles one Course from string resources and
 * fixed lesson data, and keeps no state between calls.
 */
    /**
     * Needs a non-null context, because every title and image name is read from its resources at
     * call time. The texts therefore follow the configuration in effect when this runs.
     */
    public Course createFirstUnit(Context context) {
        // Every id below is derived from this number, so the course, level and lesson ids all move
        // together when it changes.
        int unitNr = 12;

        String courseId = getCourseId(unitNr);
        String courseTitle1 = ViewUtils2.concat3(context.getString(R.string.general_unit), " 12 - ", context.getString(R.string.newCourse_12_unitName));
        String courseImg = context.getString(R.string.topic_imgStr_school1);

        String unitId1 = getUnitId(unitNr, 1);
        String title1 = StringHelper.concat(context.getString(R.string.general_level), " 1");

        // The word list and the id list run in parallel, five entries each, with one id per word
        // in the same order. Keep both lengths equal when editing.
        Lesson lesson11 = new Lesson(getLessonId(unitNr, 1, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, CollectionsKt.listOf("多少", "钱", "那", "这", "杯子"), CollectionsKt.listOf("hsk100046", "hsk100046", "hsk101905", "hsk100168", "hsk101904"), 912);
        Lesson lesson12 = new Lesson(getLessonId(unitNr, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, CollectionsKt.listOf("多少", "钱", "那", "这", "杯子"), null, 976);
        Lesson lesson13 = new Lesson(getLessonId(unitNr, 1, 3), AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE, null, CollectionsKt.listOf("多少", "钱", "那", "这", "杯子"), null, 976);
        // Grammar lessons take a number in place of null and a list of sentence ids instead of
        // words. Their title comes from a dedicated string rather than the activity name.
        Lesson lesson14 = new Lesson(getLessonId(unitNr, 1, 4), context.getString(R.string.activity_grammar_future), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 44, CollectionsKt.listOf("hsk100147", "hsk100148", "hsk100169", "hsk101904"), null, 960);
        // This lesson is titled as a plain sentence list, while the activity it runs is the
        // fill-the-gap variant.
        Lesson lesson15 = new Lesson(getLessonId(unitNr, 1, 5), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, CollectionsKt.listOf("hsk100046", "hsk100168", "hsk101905", "hsk101904"), null, 976);
        Lesson lesson16 = new Lesson(getLessonId(unitNr, 1, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, CollectionsKt.listOf("hsk100046", "hsk100168", "hsk101905", "hsk101904"), null, 976);
        Lesson lesson17 = new Lesson(getLessonId(unitNr, 1, 7), context.getString(R.string.activity_grammar), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 35, CollectionsKt.listOf("hsk100030", "hsk100129", "hsk100040", "hsk101904", "hsk101905"), null, 960);

        // The list order is the lesson order. Each position matches the last argument given to
        // getLessonId for that lesson, so keep both in step when inserting a lesson.
        CourseUnit unit1 = new CourseUnit(unitId1, title1, CollectionsKt.listOf(lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17));


        String unitId2 = getUnitId(unitNr, 2);
        String title2 = StringHelper.concat(context.getString(R.string.general_level), " 2");

        Lesson lesson21 = new Lesson(getLessonId(unitNr, 2, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, CollectionsKt.listOf("买", "东西", "谢谢", "不客气", "块"), CollectionsKt.listOf("hsk100048", "hsk100133", "hsk100003", "hsk100009", "hsk101906"), 912);
        Lesson lesson22 = new Lesson(getLessonId(unitNr, 2, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS, null, CollectionsKt.listOf("买", "东西", "谢谢", "不客气", "块", "杯子"), null, 976);
        Lesson lesson23 = new Lesson(getLessonId(unitNr, 2, 3), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, CollectionsKt.listOf("买", "东西", "谢谢", "不客气", "块"), null, 976);
        Lesson lesson24 = new Lesson(getLessonId(unitNr, 2, 4), context.getString(R.string.activity_grammar_aspect), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 308, CollectionsKt.listOf("hsk101906", "hsk101907", "hsk101908"), null, 960);
        Lesson lesson25 = new Lesson(getLessonId(unitNr, 2, 5), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, CollectionsKt.listOf("hsk100133", "hsk100048", "hsk101906", "hsk100003", "hsk100009"), null, 976);
        Lesson lesson26 = new Lesson(getLessonId(unitNr, 2, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, CollectionsKt.listOf("hsk100133", "hsk100048", "hsk101906", "hsk100003", "hsk100009"), null, 976);
        // This culture lesson has no activity and both lists are null, so only its title and
        // number carry content.
        Lesson lesson27 = new Lesson(getLessonId(unitNr, 2, 7), context.getString(R.string.activity_shopping), LessonType.LESSON_CULTURE, ActivityType.NO_ACTION, 324, null, null, 864);

        CourseUnit unit2 = new CourseUnit(unitId2, title2, CollectionsKt.listOf(lesson21, lesson22, lesson23, lesson24, lesson25, lesson26, lesson27));


        String unitId3 = getUnitId(unitNr, 3);
        String title3 = StringHelper.concat(context.getString(R.string.general_level), " 3");

        // This review level mixes words from levels 1 and 2 in one exercise.
        Lesson lesson31 = new Lesson(getLessonId(unitNr, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION), LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null, CollectionsKt.listOf("多少", "钱", "块", "那", "这", "东西", "小", "杯子", "谢谢", "不客气"), null, 976);
        // Seven sentence ids: the four from level 1's sentence lessons plus three of level 2's.
        Lesson lesson32 = new Lesson(getLessonId(unitNr, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, CollectionsKt.listOf("hsk100046", "hsk100168", "hsk101905", "hsk101904", "hsk100133", "hsk100048", "hsk101906"), null, 976);

        CourseUnit unit3 = new CourseUnit(unitId3, title3, CollectionsKt.listOf(lesson31, lesson32));

        List<CourseUnit> units = CollectionsKt.listOf(unit1, unit2, unit3);
        List<String> newWords = CollectionsKt.listOf("多少", "钱", "块", "那", "这", "东西", "衣服", "杯子", "谢谢", "不客气");

        String descriptionId = getChapterId(unitNr);

        // getDescriptionId is keyed on the same unitNr as the course id.
        return new Course(courseId, courseTitle1, courseImg, units, newWords, descriptionId, AccessLevel.PRO, 896);
    }

    public Course createSecondUnit(Context context) {
        int unitNr = 12;

        String courseId = getCourseId(unitNr);
        String courseTitle = ViewUtils2.concat3(context.getString(R.string.general_unit), " 12 - ", context.getString(R.string.newCourse_1_unitName2));
        String courseImg = context.getString(R.string.topic_imgStr_weather);

        String unitId1 = getUnitId(unitNr, 1);
        String title1 = StringHelper.concat(context.getString(R.string.general_level), " 1");

        // Eight words paired by position with eight ids.
        Lesson lesson11 = new Lesson(getLessonId(unitNr, 1, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, CollectionsKt.listOf("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), CollectionsKt.listOf("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066"), 912);
        Lesson lesson12 = new Lesson(getLessonId(unitNr, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, CollectionsKt.listOf("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), null, 976);
        Lesson lesson13 = new Lesson(getLessonId(unitNr, 1, 3), context.getString(R.string.activity_grammar_verb), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 28, CollectionsKt.listOf("hsk100143", "hsk100138", "hsk100069"), null, 960);
        Lesson lesson14 = new Lesson(getLessonId(unitNr, 1, 4), AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN, null, CollectionsKt.listOf("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), null, 976);
        Lesson lesson15 = new Lesson(getLessonId(unitNr, 1, 5), context.getString(R.string.activity_grammar_verb2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 65, CollectionsKt.listOf("hsk102182", "hsk102285", "hsk102176"), null, 960);
        Lesson lesson16 = new Lesson(getLessonId(unitNr, 1, 6), AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME), LessonType.VOCABULARY, ActivityType.WORD_BOARD_GAME, null, CollectionsKt.listOf("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨"), null, 976);
        Lesson lesson17 = new Lesson(getLessonId(unitNr, 1, 7), context.getString(R.string.activity_grammar2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 57, CollectionsKt.listOf("hsk102175", "hsk102287", "hsk102289"), null, 960);
        Lesson lesson18 = new Lesson(getLessonId(unitNr, 1, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_PRONUNCIATION, null, CollectionsKt.listOf("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066", "hsk100065", "hsk101895", "hsk100062", "hsk101991"), null, 976);
        Lesson lesson19 = new Lesson(getLessonId(unitNr, 1, 9), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, CollectionsKt.listOf("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066", "hsk100065", "hsk101895", "hsk100062", "hsk101991"), null, 976);
        // The lesson index here is 10. getLessonId receives that number, while the variable name
        // just joins level and index.
        Lesson lesson110 = new Lesson(getLessonId(unitNr, 1, 10), context.getString(R.string.activity_grammar_how), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 209, CollectionsKt.listOf("hsk100213", "hsk100121", "hsk100054", "hsk100045"), null, 960);

        CourseUnit unit1 = new CourseUnit(unitId1, title1, CollectionsKt.listOf(lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17, lesson18, lesson19, lesson110));


        String unitId2 = getUnitId(unitNr, 2);
        String title2 = StringHelper.concat(context.getString(R.string.general_level), " 2");

        // Nine words paired by position with nine ids.
        Lesson lesson21 = new Lesson(getLessonId(unitNr, 2, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, CollectionsKt.listOf("下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), CollectionsKt.listOf("hsk100144", "hsk101898", "hsk102180", "hsk102178", "hsk101899", "hsk102179", "hsk102182", "hsk102181", "hsk102178"), 912);
        Lesson lesson22 = new Lesson(getLessonId(unitNr, 2, 2), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, CollectionsKt.listOf("下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), null, 976);
        Lesson lesson23 = new Lesson(getLessonId(unitNr, 2, 3), context.getString(R.string.activity_grammar_can), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 292, CollectionsKt.listOf("hsk100164", "hsk100222", "hsk100131"), null, 960);
        Lesson lesson24 = new Lesson(getLessonId(unitNr, 2, 4), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS, null, CollectionsKt.listOf("下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), null, 976);
        Lesson lesson25 = new Lesson(getLessonId(unitNr, 2, 5), context.getString(R.string.activity_grammar3), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 75, CollectionsKt.listOf("hsk102181", "hsk102291", "hsk102292"), null, 960);
        Lesson lesson26 = new Lesson(getLessonId(unitNr, 2, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, CollectionsKt.listOf("hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);
        Lesson lesson27 = new Lesson(getLessonId(unitNr, 2, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, CollectionsKt.listOf("hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);
        Lesson lesson28 = new Lesson(getLessonId(unitNr, 2, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, CollectionsKt.listOf("hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);
        // Both story lessons use the same single story key, so the reading activity and the
        // sorting activity work on one story.
        Lesson lesson29 = new Lesson(getLessonId(unitNr, 2, 9), AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING, null, CollectionsKt.listOf("hsk1_s001_b_1"), null, 848);
        Lesson lesson210 = new Lesson(getLessonId(unitNr, 2, 10), AppNavigator.getTitleForType(context, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY, null, CollectionsKt.listOf("hsk1_s001_b_1"), null, 848);

        CourseUnit unit2 = new CourseUnit(unitId2, title2, CollectionsKt.listOf(lesson21, lesson22, lesson23, lesson24, lesson25, lesson26, lesson27, lesson28, lesson29, lesson210));


        String unitId3 = getUnitId(unitNr, 3);
        String title3 = StringHelper.concat(context.getString(R.string.general_level), " 3");

        // Seventeen words: the eight from level 1 followed by the nine from level 2.
        Lesson lesson31 = new Lesson(getLessonId(unitNr, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE, null, CollectionsKt.listOf("天气", "热", "冷", "太", "喜欢", "真", "有点儿", "雨", "下雨", "能", "雪", "要", "天", "问", "觉得", "一下", "外边"), null, 976);
        // Twenty-one ids: the twelve from level 1's sentence lessons followed by the nine from
        // level 2's.
        Lesson lesson32 = new Lesson(getLessonId(unitNr, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE, null, CollectionsKt.listOf("hsk100064", "hsk100063", "hsk100067", "hsk100069", "hsk101896", "hsk102175", "hsk102176", "hsk100066", "hsk100065", "hsk101895", "hsk100062", "hsk101991", "hsk100144", "hsk101898", "hsk102178", "hsk102179", "hsk102180", "hsk102182", "hsk102181", "hsk101899", "hsk101913"), null, 976);

        CourseUnit unit3 = new CourseUnit(unitId3, title3, CollectionsKt.listOf(lesson31, lesson32));


        List<CourseUnit> units = CollectionsKt.listOf(unit1, unit2, unit3);
        List<String> newWords = CollectionsKt.listOf("天气", "热", "冷", "太", "下雨", "喜欢", "能");

        // The description id here is a fixed string, not derived from unitNr, so changing unitNr
        // leaves it unchanged.
        return new Course(courseId, courseTitle, courseImg, units, newWords, "ch1m10", AccessLevel.PRO, 896);
    }

/**
 * Holds the course builders for one book. The two static instances are created at class load and
 * are the only ones made in this file.
 */
    /**
     * Builds the full course for book 13: three units of 8, 7 and 2 lessons, with the third
     * reviewing the first two. Each call creates new objects from the Context's current strings.
     */
    public Course buildFullCourse(Context context) {
        String id = getCourseId(13);
        // The title is the book label, then " 13 - ", then this variant's name. The Context must
        // be able to resolve every resource id used in this method.
        String title = ViewUtils2.concat3(context.getString(2131691452), " 13 - ", context.getString(2131707358));
        String description = context.getString(2131707359);
        String unit1Id = getUnitId(13, 1);
        // A unit title is the shared unit label followed by the unit number.
        String unit1Title = StringHelper.concat(context.getString(2131691416), " 1");
        // The array length must equal the number of lessons stored below (8). A slot left
        // unassigned stays null and is passed into the unit's list.
        Lesson[] unit1Lessons = new Lesson[8];
        String lesson11Id = getLessonId(13, 1, 1);
        ActivityType flashcardList = ActivityType.FLASHCARD_LIST;
        String flashcardListTitle = AppNavigator.getTitleForType(context, flashcardList);
        List unit1Words = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f"});
        // Only flashcard-list lessons pass this second list of ids. It has the same length as the
        // word list above (5 and 5), so keep the two aligned whenever either changes.
        List unit1WordIds = ListUtils2.listOf(new String[]{"hsk100209", "hsk100050", "hsk100053", "hsk101909", "hsk100236"});
        LessonType vocabulary = LessonType.VOCABULARY;
        // The arguments are id, title, lesson type, exercise type, grammar id (null except for
        // grammar lessons), items, word ids (flashcard lists only) and a trailing int. In this
        // file that int is 912 for flashcard lists, 976 for other word and sentence exercises, 960
        // for grammar and 848 for stories.
        Lesson lesson11 = new Lesson(lesson11Id, flashcardListTitle, vocabulary, flashcardList, null, unit1Words, unit1WordIds, 912);
        String lesson12Id = getLessonId(13, 1, 2);
        ActivityType pinyinCards = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String pinyinCardsTitle = AppNavigator.getTitleForType(context, pinyinCards);
        List pinyinCardsWords = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f"});
        Lesson lesson12 = new Lesson(lesson12Id, pinyinCardsTitle, vocabulary, pinyinCards, null, pinyinCardsWords, null, 976);
        String lesson13Id = getLessonId(13, 1, 3);
        ActivityType hanziChoice = ActivityType.WORD_HANZI_CHOICE;
        String hanziChoiceTitle = AppNavigator.getTitleForType(context, hanziChoice);
        List hanziChoiceWords = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f"});
        Lesson lesson13 = new Lesson(lesson13Id, hanziChoiceTitle, vocabulary, hanziChoice, null, hanziChoiceWords, null, 976);
        String lesson14Id = getLessonId(13, 1, 4);
        String grammar14Title = context.getString(2131706564);
        // Grammar lessons carry a grammar id and take their title from a resource string, not from
        // the exercise type. Their items are sentence ids.
        Integer grammar14Id = 335;
        List grammar14Items = ListUtils2.listOf(new String[]{"hsk100236", "hsk100235"});
        LessonType grammar = LessonType.LESSON_GRAMMAR;
        // This exercise type is also used by lesson 27 with LessonType.SENTENCES. The lesson type
        // and exercise type are chosen per lesson, and neither is implied by the other.
        ActivityType fillTheGap = ActivityType.SENTENCE_FILL_THE_GAP;
        Lesson lesson14 = new Lesson(lesson14Id, grammar14Title, grammar, fillTheGap, grammar14Id, grammar14Items, null, 960);
        String lesson15Id = getLessonId(13, 1, 5);
        String grammar15Title = context.getString(2131706314);
        Integer grammar15Id = 11;
        List grammar15Items = ListUtils2.listOf(new String[]{"hsk100050", "hsk101910", "hsk101911"});
        ActivityType sentenceStructure = ActivityType.SENTENCE_STRUCTURE;
        Lesson lesson15 = new Lesson(lesson15Id, grammar15Title, grammar, sentenceStructure, grammar15Id, grammar15Items, null, 960);
        String lesson16Id = getLessonId(13, 1, 6);
        ActivityType sentenceList = ActivityType.SENTENCE_LIST;
        String sentenceListTitle = AppNavigator.getTitleForType(context, sentenceList);
        List sentences16 = ListUtils2.listOf(new String[]{"hsk100209", "hsk100050", "hsk100053", "hsk100236", "hsk101909"});
        LessonType sentences = LessonType.SENTENCES;
        ActivityType sentenceListFillTheGap = ActivityType.SENTENCE_LIST_FILL_THE_GAP;
        // Sentence lessons list sentence ids. The title comes from SENTENCE_LIST, while the
        // exercise actually passed is SENTENCE_LIST_FILL_THE_GAP.
        Lesson lesson16 = new Lesson(lesson16Id, sentenceListTitle, sentences, sentenceListFillTheGap, null, sentences16, null, 976);
        String lesson17Id = getLessonId(13, 1, 7);
        ActivityType pronunciation = ActivityType.SENTENCE_PRONUNCIATION;
        String pronunciationTitle = AppNavigator.getTitleForType(context, pronunciation);
        List sentences17 = ListUtils2.listOf(new String[]{"hsk100209", "hsk100050", "hsk100053", "hsk100236", "hsk101909"});
        Lesson lesson17 = new Lesson(lesson17Id, pronunciationTitle, sentences, pronunciation, null, sentences17, null, 976);
        String lesson18Id = getLessonId(13, 1, 8);
        String grammar18Title = context.getString(2131706480);
        Integer grammar18Id = 26;
        List grammar18Items = ListUtils2.listOf(new String[]{"hsk101912", "hsk101913", "hsk101914", "hsk101915"});
        Lesson lesson18 = new Lesson(lesson18Id, grammar18Title, grammar, sentenceStructure, grammar18Id, grammar18Items, null, 960);
        // Slot i holds lesson i + 1, matching the last argument given to lessonId. Reordering
        // lessons means changing both together.
        unit1Lessons[0] = lesson11;
        unit1Lessons[1] = lesson12;
        unit1Lessons[2] = lesson13;
        unit1Lessons[3] = lesson14;
        unit1Lessons[4] = lesson15;
        unit1Lessons[5] = lesson16;
        unit1Lessons[6] = lesson17;
        unit1Lessons[7] = lesson18;
        List unit1LessonList = ListUtils2.listOf(unit1Lessons);
        CourseUnit unit1 = new CourseUnit(unit1Id, unit1Title, unit1LessonList);
        String unit2Id = getUnitId(13, 2);
        String unit2Title = StringHelper.concat(context.getString(2131691416), " 2");
        String lesson21Id = getLessonId(13, 2, 1);
        String flashcardListTitle2 = AppNavigator.getTitleForType(context, flashcardList);
        List unit2Words = ListUtils2.listOf(new String[]{"\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        List unit2WordIds = ListUtils2.listOf(new String[]{"hsk100051", "hsk100052", "hsk100196", "hsk101916"});
        Lesson lesson21 = new Lesson(lesson21Id, flashcardListTitle2, vocabulary, flashcardList, null, unit2Words, unit2WordIds, 912);
        String lesson22Id = getLessonId(13, 2, 2);
        ActivityType boardGame = ActivityType.WORD_BOARD_GAME;
        String boardGameTitle = AppNavigator.getTitleForType(context, boardGame);
        List boardGameWords = ListUtils2.listOf(new String[]{"\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        Lesson lesson22 = new Lesson(lesson22Id, boardGameTitle, vocabulary, boardGame, null, boardGameWords, null, 976);
        String lesson23Id = getLessonId(13, 2, 3);
        ActivityType hanziCards = ActivityType.FLASHCARDS_HANZI_CARDS;
        String hanziCardsTitle = AppNavigator.getTitleForType(context, hanziCards);
        List hanziCardsWords = ListUtils2.listOf(new String[]{"\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        Lesson lesson23 = new Lesson(lesson23Id, hanziCardsTitle, vocabulary, hanziCards, null, hanziCardsWords, null, 976);
        String lesson24Id = getLessonId(13, 2, 4);
        String grammar24Title = context.getString(2131706518);
        Integer grammar24Id = 294;
        List grammar24Items = ListUtils2.listOf(new String[]{"hsk100060", "hsk100017", "hsk100052", "hsk100064", "hsk100007"});
        Lesson lesson24 = new Lesson(lesson24Id, grammar24Title, grammar, sentenceStructure, grammar24Id, grammar24Items, null, 960);
        // The array is sized for three units and filled only after every unit 3 lesson has been
        // built.
        CourseUnit[] units = new CourseUnit[3];
        Lesson[] unit2Lessons = new Lesson[7];
        String lesson25Id = getLessonId(13, 2, 5);
        String grammar25Title = context.getString(2131706523);
        Integer grammar25Id = 299;
        List grammar25Items = ListUtils2.listOf(new String[]{"hsk100004", "hsk100197", "hsk100039", "hsk100149", "hsk101815"});
        Lesson lesson25 = new Lesson(lesson25Id, grammar25Title, grammar, sentenceStructure, grammar25Id, grammar25Items, null, 960);
        String lesson26Id = getLessonId(13, 2, 6);
        String sentenceListTitle2 = AppNavigator.getTitleForType(context, sentenceList);
        List sentences26 = ListUtils2.listOf(new String[]{"hsk100051", "hsk100052", "hsk100196", "hsk101916"});
        ActivityType sentenceListPronunciation = ActivityType.SENTENCE_LIST_PRONUNCIATION;
        Lesson lesson26 = new Lesson(lesson26Id, sentenceListTitle2, sentences, sentenceListPronunciation, null, sentences26, null, 976);
        String lesson27Id = getLessonId(13, 2, 7);
        String fillTheGapTitle = AppNavigator.getTitleForType(context, fillTheGap);
        List sentences27 = ListUtils2.listOf(new String[]{"hsk100051", "hsk100052", "hsk100196", "hsk101916"});
        Lesson lesson27 = new Lesson(lesson27Id, fillTheGapTitle, sentences, fillTheGap, null, sentences27, null, 976);
        unit2Lessons[0] = lesson21;
        unit2Lessons[1] = lesson22;
        unit2Lessons[2] = lesson23;
        unit2Lessons[3] = lesson24;
        unit2Lessons[4] = lesson25;
        unit2Lessons[5] = lesson26;
        unit2Lessons[6] = lesson27;
        List unit2LessonList = ListUtils2.listOf(unit2Lessons);
        CourseUnit unit2 = new CourseUnit(unit2Id, unit2Title, unit2LessonList);
        Lesson[] unit3Lessons = new Lesson[2];
        String unit3Id = getUnitId(13, 3);
        String unit3Title = StringHelper.concat(context.getString(2131691416), " 3");
        String lesson31Id = getLessonId(13, 3, 1);
        ActivityType hanziWriting = ActivityType.WORD_HANZI_WRITING;
        String hanziWritingTitle = AppNavigator.getTitleForType(context, hanziWriting);
        // The review vocabulary is unit 1's five words followed by unit 2's four (9 = 5 + 4). A
        // word added to either unit must also be added here, or the writing review never covers
        // it.
        List reviewWords = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f", "\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        unit3Lessons[0] = new Lesson(lesson31Id, hanziWritingTitle, vocabulary, hanziWriting, null, reviewWords, null, 976);
        String lesson32Id = getLessonId(13, 3, 2);
        ActivityType doTheyMatch = ActivityType.SENTENCE_DO_THEY_MATCH;
        String doTheyMatchTitle = AppNavigator.getTitleForType(context, doTheyMatch);
        // The review sentences are unit 1's five sentence ids followed by unit 2's four, in the
        // same order as lessons 16 and 26.
        List reviewSentences = ListUtils2.listOf(new String[]{"hsk100209", "hsk100050", "hsk100053", "hsk100236", "hsk101909", "hsk100051",
                "hsk100052", "hsk100196", "hsk101916"});
        unit3Lessons[1] = new Lesson(lesson32Id, doTheyMatchTitle, sentences, doTheyMatch, null, reviewSentences, null, 976);
        List unit3LessonList = ListUtils2.listOf(unit3Lessons);
        CourseUnit unit3 = new CourseUnit(unit3Id, unit3Title, unit3LessonList);
        units[0] = unit1;
        units[1] = unit2;
        units[2] = unit3;
        List unitList = ListUtils2.listOf(units);
        List courseWords = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f", "\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        String moduleKey = getChapterId(13);
        AccessLevel pro = AccessLevel.PRO;
        // The full course is marked PRO, and its word list is the same nine words as the unit 3
        // review.
        return new Course(id, title, description, unitList, courseWords, moduleKey, pro, 896);
    }

    /**
     * Builds the basic course for book 13: three units of 7, 9 and 2 lessons, with the last
     * reviewing units 1 and 2. It uses the same book, unit and lesson ids as buildFullCourse.
     */
    public Course buildBasicCourse(Context context) {
        String id = getCourseId(13);
        String title = ViewUtils2.concat3(context.getString(2131691452), " 13 - ", context.getString(2131691429));
        String description = context.getString(2131691428);
        String unit1Id = getUnitId(13, 1);
        String unit1Title = StringHelper.concat(context.getString(2131691416), " 1");
        Lesson[] unit1Lessons = new Lesson[7];
        String lesson11Id = getLessonId(13, 1, 1);
        ActivityType flashcardList = ActivityType.FLASHCARD_LIST;
        String flashcardListTitle = AppNavigator.getTitleForType(context, flashcardList);
        List unit1Words = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c", "\u83dc",
                "\u6c34\u679c", "\u597d\u5403", "\u54ea\u4e2a"});
        // There are ten ids for the ten words above; keep both lists the same length.
        List unit1WordIds = ListUtils2.listOf(new String[]{"hsk100021", "hsk100101", "hsk100023", "hsk100027", "hsk100190", "hsk100028",
                "hsk101903", "hsk100025", "hsk101974", "hsk101901"});
        LessonType vocabulary = LessonType.VOCABULARY;
        // Lesson 1 goes straight into slot 0, while slots 1 to 6 are filled only after lesson 17
        // has been built.
        unit1Lessons[0] = new Lesson(lesson11Id, flashcardListTitle, vocabulary, flashcardList, null, unit1Words, unit1WordIds, 912);
        String lesson12Id = getLessonId(13, 1, 2);
        ActivityType pinyinCards = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String pinyinCardsTitle = AppNavigator.getTitleForType(context, pinyinCards);
        List pinyinCardsWords = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c", "\u83dc",
                "\u6c34\u679c", "\u597d\u5403", "\u54ea\u4e2a"});
        Lesson lesson12 = new Lesson(lesson12Id, pinyinCardsTitle, vocabulary, pinyinCards, null, pinyinCardsWords, null, 976);
        String lesson13Id = getLessonId(13, 1, 3);
        String grammar13Title = context.getString(2131706577);
        Integer grammar13Id = 38;
        List grammar13Items = ListUtils2.listOf(new String[]{"hsk101826", "hsk101901", "hsk102183"});
        LessonType grammar = LessonType.LESSON_GRAMMAR;
        ActivityType sentenceStructure = ActivityType.SENTENCE_STRUCTURE;
        Lesson lesson13 = new Lesson(lesson13Id, grammar13Title, grammar, sentenceStructure, grammar13Id, grammar13Items, null, 960);
        String lesson14Id = getLessonId(13, 1, 4);
        ActivityType multiOption = ActivityType.WORD_MULTI_OPTION;
        String multiOptionTitle = AppNavigator.getTitleForType(context, multiOption);
        List multiOptionWords = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c", "\u83dc",
                "\u6c34\u679c", "\u597d\u5403", "\u54ea\u4e2a"});
        Lesson lesson14 = new Lesson(lesson14Id, multiOptionTitle, vocabulary, multiOption, null, multiOptionWords, null, 976);
        String lesson15Id = getLessonId(13, 1, 5);
        ActivityType sentenceList = ActivityType.SENTENCE_LIST;
        String sentenceListTitle = AppNavigator.getTitleForType(context, sentenceList);
        List sentences15 = ListUtils2.listOf(new String[]{"hsk100021", "hsk100101", "hsk100023", "hsk100027", "hsk100190", "hsk100028",
                "hsk101903", "hsk100025", "hsk101974", "hsk101901", "hsk300602", "hsk102002"});
        LessonType sentences = LessonType.SENTENCES;
        ActivityType sentenceListDoTheyMatch = ActivityType.SENTENCE_LIST_DO_THEY_MATCH;
        Lesson lesson15 = new Lesson(lesson15Id, sentenceListTitle, sentences, sentenceListDoTheyMatch, null, sentences15, null, 976);
        String lesson16Id = getLessonId(13, 1, 6);
        ActivityType fillTheGap = ActivityType.SENTENCE_FILL_THE_GAP;
        String fillTheGapTitle = AppNavigator.getTitleForType(context, fillTheGap);
        List sentences16 = ListUtils2.listOf(new String[]{"hsk100021", "hsk100101", "hsk100023", "hsk100027", "hsk100190", "hsk100028",
                "hsk101903", "hsk100025", "hsk101974", "hsk101901", "hsk300602", "hsk102002"});
        Lesson lesson16 = new Lesson(lesson16Id, fillTheGapTitle, sentences, fillTheGap, null, sentences16, null, 976);
        String lesson17Id = getLessonId(13, 1, 7);
        ActivityType pronunciation = ActivityType.SENTENCE_PRONUNCIATION;
        String pronunciationTitle = AppNavigator.getTitleForType(context, pronunciation);
        List sentences17 = ListUtils2.listOf(new String[]{"hsk100021", "hsk100101", "hsk100023", "hsk100027", "hsk100190", "hsk100028",
                "hsk101903", "hsk100025", "hsk101974", "hsk101901", "hsk300602", "hsk102002"});
        Lesson lesson17 = new Lesson(lesson17Id, pronunciationTitle, sentences, pronunciation, null, sentences17, null, 976);
        unit1Lessons[1] = lesson12;
        unit1Lessons[2] = lesson13;
        unit1Lessons[3] = lesson14;
        unit1Lessons[4] = lesson15;
        unit1Lessons[5] = lesson16;
        unit1Lessons[6] = lesson17;
        List unit1LessonList = ListUtils2.listOf(unit1Lessons);
        CourseUnit unit1 = new CourseUnit(unit1Id, unit1Title, unit1LessonList);
        String unit2Id = getUnitId(13, 2);
        String unit2Title = StringHelper.concat(context.getString(2131691416), " 2");
        String lesson21Id = getLessonId(13, 2, 1);
        String flashcardListTitle2 = AppNavigator.getTitleForType(context, flashcardList);
        List unit2Words = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        // There are eleven ids for the eleven words above; keep both lists the same length.
        List unit2WordIds = ListUtils2.listOf(new String[]{"hsk102183", "hsk102184", "hsk102185", "hsk200447", "hsk102186", "hsk102247",
                "hsk102187", "hsk100111", "hsk102188", "hsk100095", "hsk102189"});
        Lesson lesson21 = new Lesson(lesson21Id, flashcardListTitle2, vocabulary, flashcardList, null, unit2Words, unit2WordIds, 912);
        String lesson22Id = getLessonId(13, 2, 2);
        ActivityType hanziWriting = ActivityType.WORD_HANZI_WRITING;
        String hanziWritingTitle = AppNavigator.getTitleForType(context, hanziWriting);
        List hanziWritingWords = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        Lesson lesson22 = new Lesson(lesson22Id, hanziWritingTitle, vocabulary, hanziWriting, null, hanziWritingWords, null, 976);
        String lesson23Id = getLessonId(13, 2, 3);
        String grammar23Title = context.getString(2131706591);
        Integer grammar23Id = 50;
        List grammar23Items = ListUtils2.listOf(new String[]{"hsk101948", "hsk200274", "hsk102295", "hsk100210", "hsk100188"});
        Lesson lesson23 = new Lesson(lesson23Id, grammar23Title, grammar, sentenceStructure, grammar23Id, grammar23Items, null, 960);
        String lesson24Id = getLessonId(13, 2, 4);
        ActivityType hanziCards = ActivityType.FLASHCARDS_HANZI_CARDS;
        String hanziCardsTitle = AppNavigator.getTitleForType(context, hanziCards);
        List hanziCardsWords = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        Lesson lesson24 = new Lesson(lesson24Id, hanziCardsTitle, vocabulary, hanziCards, null, hanziCardsWords, null, 976);
        String lesson25Id = getLessonId(13, 2, 5);
        String sentenceListTitle2 = AppNavigator.getTitleForType(context, sentenceList);
        List sentences25 = ListUtils2.listOf(new String[]{"hsk102183", "hsk102184", "hsk102185", "hsk200447", "hsk102186", "hsk200449",
                "hsk102187", "hsk100111", "hsk102188", "hsk100095", "hsk102189", "hsk102246", "hsk102247"});
        ActivityType sentenceListStructure = ActivityType.SENTENCE_LIST_SENTENCE_STRUCTURE;
        Lesson lesson25 = new Lesson(lesson25Id, sentenceListTitle2, sentences, sentenceListStructure, null, sentences25, null, 976);
        String lesson26Id = getLessonId(13, 2, 6);
        ActivityType boardGame = ActivityType.WORD_BOARD_GAME;
        String boardGameTitle = AppNavigator.getTitleForType(context, boardGame);
        List boardGameWords = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        Lesson lesson26 = new Lesson(lesson26Id, boardGameTitle, vocabulary, boardGame, null, boardGameWords, null, 976);
        String lesson27Id = getLessonId(13, 2, 7);
        String fillTheGapTitle2 = AppNavigator.getTitleForType(context, fillTheGap);
        List sentences27 = ListUtils2.listOf(new String[]{"hsk102183", "hsk102184", "hsk102185", "hsk200447", "hsk102186", "hsk200449",
                "hsk102187", "hsk100111", "hsk102188", "hsk100095", "hsk102189", "hsk102246", "hsk102247"});
        Lesson lesson27 = new Lesson(lesson27Id, fillTheGapTitle2, sentences, fillTheGap, null, sentences27, null, 976);
        String lesson28Id = getLessonId(13, 2, 8);
        ActivityType storyReadListening = ActivityType.STORY_READ_LISTENING;
        String storyReadListeningTitle = AppNavigator.getTitleForType(context, storyReadListening);
        // Both story lessons (28 and 29) point at the same story id, so the reading-listening and
        // sorting exercises run over one story.
        List storyIds28 = CollectionUtils.singletonList("hsk1_s002_b_1");
        LessonType story = LessonType.STORY;
        // A story lesson passes a single story id in place of word or sentence items.
        Lesson lesson28 = new Lesson(lesson28Id, storyReadListeningTitle, story, storyReadListening, null, storyIds28, null, 848);
        CourseUnit[] units = new CourseUnit[3];
        units[0] = unit1;
        // This unit has nine slots. Lessons 21 to 26 are stored right away and 27 to 29 after
        // lesson 29 is built, but index 8 must still hold lesson 29 to match getLessonId(13, 2, 9).
        Lesson[] unit2Lessons = new Lesson[9];
        unit2Lessons[0] = lesson21;
        unit2Lessons[1] = lesson22;
        unit2Lessons[2] = lesson23;
        unit2Lessons[3] = lesson24;
        unit2Lessons[4] = lesson25;
        unit2Lessons[5] = lesson26;
        String lesson29Id = getLessonId(13, 2, 9);
        ActivityType sortTheStory = ActivityType.STORY_SORT_THE_STORY;
        String sortTheStoryTitle = AppNavigator.getTitleForType(context, sortTheStory);
        List storyIds29 = CollectionUtils.singletonList("hsk1_s002_b_1");
        Lesson lesson29 = new Lesson(lesson29Id, sortTheStoryTitle, story, sortTheStory, null, storyIds29, null, 848);
        unit2Lessons[6] = lesson27;
        unit2Lessons[7] = lesson28;
        unit2Lessons[8] = lesson29;
        List unit2LessonList = ListUtils2.listOf(unit2Lessons);
        units[1] = new CourseUnit(unit2Id, unit2Title, unit2LessonList);
        Lesson[] unit3Lessons = new Lesson[2];
        String unit3Id = getUnitId(13, 3);
        String unit3Title = StringHelper.concat(context.getString(2131691416), " 3");
        String lesson31Id = getLessonId(13, 3, 1);
        ActivityType multiCards = ActivityType.FLASHCARDS_MULTI_CARDS;
        String multiCardsTitle = AppNavigator.getTitleForType(context, multiCards);
        // The review words are unit 1's ten followed by unit 2's eleven (21 = 10 + 11), so this
        // review covers every word taught in both units.
        List reviewWords = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c",
                "\u83dc", "\u6c34\u679c", "\u597d\u5403", "\u54ea\u4e2a", "\u5305\u5b50", "\u996d", "\u997a\u5b50",
                "\u9e21\u86cb", "\u9762\u5305", "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d",
                "\u65e9\u996d", "\u54ea\u4e9b"});
        unit3Lessons[0] = new Lesson(lesson31Id, multiCardsTitle, vocabulary, multiCards, null, reviewWords, null, 976);
        String lesson32Id = getLessonId(13, 3, 2);
        ActivityType doTheyMatch = ActivityType.SENTENCE_DO_THEY_MATCH;
        String doTheyMatchTitle = AppNavigator.getTitleForType(context, doTheyMatch);
        // The review sentences are the twelve ids from unit 1 followed by the thirteen from unit 2
        // (25 = 12 + 13).
        List reviewSentences = ListUtils2.listOf(new String[]{"hsk100021", "hsk100101", "hsk100023", "hsk100027", "hsk100190", "hsk100028",
                "hsk101903", "hsk100025", "hsk101974", "hsk101901", "hsk300602", "hsk102002", "hsk102183", "hsk102184",
                "hsk102185", "hsk200447", "hsk102186", "hsk200449", "hsk102187", "hsk100111", "hsk102188", "hsk100095",
                "hsk102189", "hsk102246", "hsk102247"});
        unit3Lessons[1] = new Lesson(lesson32Id, doTheyMatchTitle, sentences, doTheyMatch, null, reviewSentences, null, 976);
        List unit3LessonList = ListUtils2.listOf(unit3Lessons);
        units[2] = new CourseUnit(unit3Id, unit3Title, unit3LessonList);
        List unitList = ListUtils2.listOf(units);
        List courseWords = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c",
                "\u83dc", "\u6c34\u679c"});
        AccessLevel pro = AccessLevel.PRO;
        // The module key is a literal here, not computed through getChapterId(13) as in
        // buildFullCourse, so changing the book number does not change it.
        return new Course(id, title, description, unitList, courseWords, "ch1m11", pro, 896);
    }

/**
 * Builds the level-14 course in two variants from hard-coded content. Every title is read through
 * the given Context, so each call makes new Course objects whose strings follow that Context's
 * resources.
 */
    /**
     * Three units with 7, 9 and 2 lessons. Unit 3 only repeats words and sentences that units 1
     * and 2 already teach.
     */
    public Course buildProCourse(Context context) {
        // Level 14 is passed to every getCourseId, getUnitId and getLessonId call and is also
        // written into the title as " 14 - ". Change all of them together.
        String courseId = getCourseId(14);
        // Gives "<chinese_level> 14 - <title_proLesson6>".
        String str = ViewUtils2.concat3(context.getString(R.string.chinese_level), " 14 - ", context.getString(R.string.title_proLesson6));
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
        CourseUnit unit = new CourseUnit(unitId, StringHelper.concat(context.getString(R.string.unitName), " 1"), lessons);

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
        CourseUnit unit2 = new CourseUnit(unitId2, StringHelper.concat(context.getString(R.string.unitName), " 2"), lessons2);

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
        CourseUnit unit3 = new CourseUnit(unitId3, StringHelper.concat(context.getString(R.string.unitName), " 3"), lessons3);


        List units = ListUtils2.listOf(unit, unit2, unit3);


        // This list is the same as the word list of unit 3 lesson 1.
        List words=ListUtils2.listOf("电脑", "电视","电影","字","看","听","爱","睡觉","打电话", "做", "写");
        String courseTag = getChapterId(14);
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
        String str = ViewUtils2.concat3(context.getString(R.string.chinese_level), " 14 - ", context.getString(R.string.title_basicLesson6));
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
        CourseUnit unit = new CourseUnit(unitId, StringHelper.concat(context.getString(R.string.unitName), " 1"), lessons);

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
        CourseUnit unit2 = new CourseUnit(unitId2, StringHelper.concat(context.getString(R.string.unitName), " 2"), lessons2);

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
        CourseUnit unit3 = new CourseUnit(unitId3, StringHelper.concat(context.getString(R.string.unitName), " 3"), lessons3);

        List units = ListUtils2.listOf(unit, unit2, unit3);

        // This list has only 6 of the 16 words taught in the units.
        List words=ListUtils2.listOf("医生", "医院","谢谢","不客气","一点儿","看");
        // The tag is a literal here, whereas buildProCourse gets its tag from getChapterId(14).
        return new Course(courseId, str, string, units, words, "ch1m30", AccessLevel.PRO, 896);
    }

/**
 * Holds the level 15 course content. Both builders construct a new object graph on every call and
 * cache nothing.
 */
    /**
     * Builds the basic variant of level 15, with three units of 6, 8 and 2 lessons. The Context
     * must be non-null for the string lookups, and each call returns a new Course.
     */
    public Course createBasicLessons(Context context) {
        // This 15 must agree with every unitId, lessonId and levelCode call below, since each of
        // those takes the level number on its own.
        String courseId = getCourseId(15);
        // The title reads "<first string> 15 - <second string>"; strings "A" and "B" give "A 15 -
        // B". All text is looked up through the Context at build time, so a Course built before a
        // locale change keeps the old text.
        String title = ViewUtils2.concat3(context.getString(2131691452), " 15 - ", context.getString(2131707351));
        String desc = context.getString(2131707352);

        // unit 1
        String firstUnitId = getUnitId(15, 1);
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
            ListUtils2.asList(new CourseUnit[]{
                new CourseUnit(firstUnitId, t_1, ListUtils2.asList(new Lesson[]{new Lesson(
                    getLessonId(15, 1, 1),
                    AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                    type_vocabulary,
                    ActivityType.FLASHCARD_LIST,
                    null,
                    ListUtils2.asList(new String[]{"猫", "椅子", "桌子", "上", "下"}),
                    ListUtils2.asList(new String[]{"hsk100093", "hsk100108", "hsk100156", "hsk100029", "hsk101926"}),
                    912
                ), new Lesson(
                    getLessonId(15, 1, 2),
                    AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS),
                    type_vocabulary,
                    ActivityType.FLASHCARDS_PINYIN_CARDS,
                    null,
                    ListUtils2.asList(new String[]{"猫", "椅子", "桌子", "上", "下"}),
                    null,
                    976
                ), new Lesson(
                    getLessonId(15, 1, 3),
                    AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                    type_vocabulary,
                    ActivityType.WORD_HANZI_CHOICE,
                    null,
                    ListUtils2.asList(new String[]{"猫", "椅子", "桌子", "上", "下"}),
                    null,
                    976
                ), new Lesson(
                    getLessonId(15, 1, 4),
                    context.getString(2131706555),
                    LessonType.LESSON_GRAMMAR,
                    ActivityType.SENTENCE_STRUCTURE,
                    327,
                    ListUtils2.asList(new String[]{"hsk100154", "hsk100075", "hsk100156", "hsk100114", "hsk100234"}),
                    null,
                    960
                ), new Lesson(
                    getLessonId(15, 1, 5),
                    AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                    LessonType.SENTENCES,
                    ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                    null,
                    ListUtils2.asList(new String[]{"hsk100156", "hsk101926", "hsk100108", "hsk100029", "hsk100093"}),
                    null,
                    976
                ), new Lesson(
                    getLessonId(15, 1, 6),
                    AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                    LessonType.SENTENCES,
                    ActivityType.SENTENCE_PRONUNCIATION,
                    null,
                    ListUtils2.asList(new String[]{"hsk100156", "hsk101926", "hsk100108", "hsk100029", "hsk100093"}),
                    null,
                    976
                )})),
                new CourseUnit(
                    getUnitId(15, 2),
                    StringHelper.concat(context.getString(2131691416), " 2"),
                    ListUtils2.asList(new Lesson[]{new Lesson(
                        getLessonId(15, 2, 1),
                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                        type_vocabulary,
                        ActivityType.FLASHCARD_LIST,
                        null,
                        ListUtils2.asList(new String[]{"后面", "里", "前面", "看见", "狗"}),
                        ListUtils2.asList(new String[]{"hsk100179", "hsk100234", "hsk100198", "hsk100185", "hsk100176"}),
                        912
                    ), new Lesson(
                        getLessonId(15, 2, 2),
                        AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                        type_vocabulary,
                        ActivityType.WORD_HANZI_WRITING,
                        null,
                        ListUtils2.asList(new String[]{"后面", "里", "前面", "看见", "狗"}),
                        null,
                        976
                    ), new Lesson(
                        getLessonId(15, 2, 3),
                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS),
                        type_vocabulary,
                        ActivityType.FLASHCARDS_HANZI_CARDS,
                        null,
                        ListUtils2.asList(new String[]{"后面", "里", "前面", "看见", "狗"}),
                        null,
                        976
                    ), new Lesson(
                        getLessonId(15, 2, 4),
                        context.getString(2131706556),
                        LessonType.LESSON_GRAMMAR,
                        ActivityType.SENTENCE_FILL_THE_GAP,
                        328,
                        ListUtils2.asList(new String[]{"hsk100118", "hsk100124", "hsk100163"}),
                        null,
                        960
                    ), new Lesson(
                        getLessonId(15, 2, 5),
                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                        LessonType.SENTENCES,
                        ActivityType.SENTENCE_LIST_PRONUNCIATION,
                        null,
                        ListUtils2.asList(new String[]{"hsk100198", "hsk100179", "hsk100234", "hsk100185", "hsk100176"}),
                        null,
                        976
                    ), new Lesson(
                        getLessonId(15, 2, 6),
                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                        LessonType.SENTENCES,
                        ActivityType.SENTENCE_DO_THEY_MATCH,
                        null,
                        ListUtils2.asList(new String[]{"hsk100198", "hsk100179", "hsk100234", "hsk100185", "hsk100176"}),
                        null,
                        976
                    ), new Lesson(
                        getLessonId(15, 2, 7),
                        context.getString(2131706336),
                        LessonType.LESSON_GRAMMAR,
                        ActivityType.SENTENCE_FILL_THE_GAP,
                        13,
                        ListUtils2.asList(new String[]{"hsk101928", "hsk101929", "hsk101930", "hsk101931", "hsk101932"}),
                        null,
                        832
                    ), new Lesson(
                        getLessonId(15, 2, 8),
                        context.getString(2131706551),
                        LessonType.LESSON_CULTURE,
                        ActivityType.NO_ACTION,
                        323,
                        null,
                        null,
                        864
                    )})
                ), new CourseUnit(
                    getUnitId(15, 3),
                    StringHelper.concat(context.getString(2131691416), " 3"),
                    ListUtils2.asList(new Lesson[]{new Lesson(
                        getLessonId(15, 3, 1),
                        AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME),
                        type_vocabulary,
                        ActivityType.WORD_BOARD_GAME,
                        null,
                        ListUtils2.asList(new String[]{"前面", "后面", "里", "上", "下", "桌子", "椅子", "看见", "狗", "猫"}),
                        null,
                        976
                    ), new Lesson(
                        getLessonId(15, 3, 2),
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
            getChapterId(15),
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
        // "ch1m13", not getChapterId(15), so changing the level number leaves it as it is. Unit 3
        // merges the earlier units: its word drill holds all 19 words of units 1 and 2 (11 + 8),
        // and its sentence drill holds all 28 ids of their sentence lessons (16 + 12). A change to
        // a unit 1 or 2 list therefore also needs a change in unit 3. The course word list is a
        // 7-word subset of those words.
        Course course = new Course(getCourseId(15), ViewUtils2.concat3(context.getString(2131691452), " 15 - ", context.getString(2131691433)), context.getString(2131691432), ListUtils2.asList(
                new CourseUnit[]{new CourseUnit(getUnitId(15, 1),
                    StringHelper.concat(context.getString(2131691416), " 1"),
                    ListUtils2.asList(
                        new Lesson[]{
                            new Lesson(getLessonId(15, 1, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), ListUtils2.asList(new String[]{"hsk100050", "hsk100046", "hsk102200", "hsk102201", "hsk100048", "hsk200507", "hsk100186", "hsk102202", "hsk200299", "hsk102203", "hsk102283"}), 912),
                            new Lesson(getLessonId(15, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), null, 976),
                            new Lesson(getLessonId(15, 1, 3), context.getString(2131706534), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 308, ListUtils2.asList(new String[]{"hsk102200", "hsk101907", "hsk101908"}), null, 960),
                            new Lesson(getLessonId(15, 1, 4), AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), null, 976),
                            new Lesson(getLessonId(15, 1, 5), context.getString(2131706584), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 44, ListUtils2.asList(new String[]{"hsk102032", "hsk100147", "hsk100148", "hsk100169"}), null, 960),
                            new Lesson(getLessonId(15, 1, 6), AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN, null, ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "少"}), null, 976),
                            new Lesson(getLessonId(15, 1, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, ListUtils2.asList(new String[]{"hsk102283", "hsk100050", "hsk100046", "hsk102200", "hsk102201", "hsk100048", "hsk200507", "hsk100186", "hsk102202", "hsk200299", "hsk102203", "hsk100147", "hsk102029", "hsk100209", "hsk100168", "hsk102249"}), null, 976),
                            new Lesson(getLessonId(15, 1, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, ListUtils2.asList(new String[]{"hsk102283", "hsk100050", "hsk100046", "hsk102200", "hsk102201", "hsk100048", "hsk200507", "hsk100186", "hsk102202", "hsk200299", "hsk102203", "hsk100147", "hsk102029", "hsk100209", "hsk100168", "hsk102249"}), null, 976)
                        })
                ),
                new CourseUnit(getUnitId(15, 2),
                    StringHelper.concat(context.getString(2131691416), " 2"),
                    ListUtils2.asList(
                        new Lesson[]{new Lesson(getLessonId(15, 2, 1),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARD_LIST,
                            null,
                            ListUtils2.asList(new String[]{"东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服"}),
                            ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100196", "hsk101964", "hsk100051"
                            }),
                            912),
                            new Lesson(getLessonId(15, 2, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS, null, ListUtils2.asList(new String[]{"东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服"}), null, 976),
                            new Lesson(getLessonId(15, 2, 3), context.getString(2131706552), LessonType.LESSON_CULTURE, ActivityType.NO_ACTION, 324, null, null, 864),
                            new Lesson(getLessonId(15, 2, 4), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, ListUtils2.asList(new String[]{"东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服"}), null, 976),
                            new Lesson(getLessonId(15, 2, 5), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100052", "hsk100196", "hsk101964", "hsk100051", "hsk102069", "hsk100097", "hsk101911"}), null, 976),
                            new Lesson(getLessonId(15, 2, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION, null, ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100052", "hsk100196", "hsk101964", "hsk100051", "hsk102069", "hsk100097", "hsk101911"}), null, 976),
                            new Lesson(getLessonId(15, 2, 7), context.getString(2131706535), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP, 309, ListUtils2.asList(
                                new String[]{"hsk102176", "hsk102285", "hsk102317"}), null, 960),
                            new Lesson(getLessonId(15, 2, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE, null, ListUtils2.asList(new String[]{"hsk100133", "hsk100053", "hsk101909", "hsk102204", "hsk102205", "hsk100052", "hsk100196", "hsk101964", "hsk100051", "hsk102069", "hsk100097", "hsk101911"}), null, 976),
                            new Lesson(getLessonId(15, 2, 9), AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING, null, CollectionUtils.listOf("hsk1_s003_1"), null, 976),
                            new Lesson(getLessonId(15, 2, 10), AppNavigator.getTitleForType(context, ActivityType.STORY_WRITE_THE_STORY), LessonType.STORY, ActivityType.STORY_WRITE_THE_STORY, null, CollectionUtils.listOf("hsk1_s003_1"), null, 976)
                        })),
                new CourseUnit(getUnitId(15, 3),
                    StringHelper.concat(context.getString(2131691416), " 3"),
                    ListUtils2.asList(
                        new Lesson[]{new Lesson(
                            getLessonId(15, 3, 1),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_MULTI_OPTION,
                            null,
                            ListUtils2.asList(new String[]{"钱", "多少", "这些", "那些", "买", "元", "块", "分", "贵", "便宜", "东西", "对不起", "没关系", "没事", "一半", "漂亮", "件", "衣服", "少"}),
                            null,
                            976
                        ), new Lesson(
                            getLessonId(15, 3, 2),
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

/**
 * Builds the fixed content of two courses. Every course, unit and lesson key comes from the
 * CourseProvider key helpers, using a course id and typed-in position numbers. A Course built here is
 * not cached: each build call creates a new tree and reads every string resource again through the
 * given Context.
 */
    /**
     * Builds course 16. Unit keys are getUnitId(16, 1..3) and lesson keys are getLessonId(16,
     * unit, n), where n is the number written in each call, not the position in the list.
     * Reordering lessons therefore leaves their keys unchanged. Adding a lesson needs a number not
     * yet used in its unit, or two lessons will share a key. Lists from Arrays.asList are
     * fixed-size, so calling add or remove on them throws UnsupportedOperationException.
     */
    public Course buildUnit31(Context c) {
        // This one value feeds the course key, every unit and lesson key, and the number in the
        // displayed title. Changing it changes all of those keys at once.
        int courseID = 16;

        // The title joins three parts. With id 16 the middle part is " 16 - ", giving "<app
        // prefix> 16 - <course title>". The words in each vocabulary lesson are repeated in every
        // lesson of that unit, and unit 3 joins the lists of units 1 and 2. A word edited in one
        // place must be edited in all of them to stay aligned. In each FLASHCARD_LIST lesson, the
        // list of ids after the words has the same length as the word list (7 and 7, 8 and 8).
        // Only LESSON_GRAMMAR and LESSON_HANZI lessons pass a number instead of null as their
        // fifth argument. The sentence-list lessons take their title from SENTENCE_LIST but run a
        // more specific activity type, so each variant shows the same title. Both story lessons in
        // unit 2 point to the same single story id. Every word in the list passed after the units
        // also appears in the course's own vocabulary lessons.
        Course course = new Course(
                getChapterId(courseID),
                ViewUtils2.concat3(c.getString(R.string.course_app_cp), " " + courseID + " - ", c.getString(R.string.course_31_title)),
                c.getString(R.string.course_31_desc),
                Arrays.asList(
                        // UNIT 1
                        new CourseUnit(getUnitId(courseID, 1), StringHelper.concat(c.getString(R.string.course_chapter), " 1"), Arrays.asList(
                                new Lesson(getLessonId(courseID, 1, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字"), Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206"), 912),

                                new Lesson(getLessonId(courseID, 1, 2), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_HANZI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字"), null, 976),
                                new Lesson(getLessonId(courseID, 1, 3), AppNavigator.getTitleForType(c, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字"), null, 976),

                                new Lesson(getLessonId(courseID, 1, 4), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null, Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206",
                                                "hsk102248", "hsk102277", "hsk102274"), null, 976),

                                new Lesson(getLessonId(courseID, 1, 5), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                        null, Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206",
                                                "hsk102248", "hsk102277", "hsk102274"), null, 976),

                                new Lesson(getLessonId(courseID, 1, 6), c.getString(R.string.lesson_hanzi_101_title), LessonType.LESSON_HANZI, ActivityType.WORD_MULTI_OPTION,
                                        289, Arrays.asList("北京", "飞机", "饭店", "下雨"), null, 832),

                                new Lesson(getLessonId(courseID, 1, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE,
                                        null, Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206", "hsk102248",
                                                "hsk102277", "hsk102274"), null, 976)
                        )),
                        // UNIT 2
                        new CourseUnit(getUnitId(courseID, 2), StringHelper.concat(c.getString(R.string.course_chapter), " 2"), Arrays.asList(
                                new Lesson(getLessonId(courseID, 2, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), Arrays.asList("hsk101920", "hsk100214", "hsk102210", "hsk102214", "hsk200363", "hsk102275", "hsk102213", "hsk102213"), 912),

                                new Lesson(getLessonId(courseID, 2, 2), AppNavigator.getTitleForType(c, ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT,
                                        null, Arrays.asList("电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), null, 976),
                                new Lesson(getLessonId(courseID, 2, 3), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS,
                                        null, Arrays.asList("电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), null, 976),

                                new Lesson(getLessonId(courseID, 2, 4), c.getString(R.string.lesson_grammar_101_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                        13, Arrays.asList("hsk101928", "hsk102218", "hsk101930", "hsk101931"), null, 832),

                                new Lesson(getLessonId(courseID, 2, 5), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                        null,
                                        Arrays.asList("hsk101920", "hsk100214",
                                                "hsk102214", "hsk200363",
                                                "hsk102275", "hsk102213",
                                                "hsk102325", "hsk102210",
                                                "hsk102026", "hsk101994",
                                                "hsk101924", "hsk102243"), null, 976),
                                new Lesson(getLessonId(courseID, 2, 6), c.getString(R.string.lesson_grammar_103_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        71, Arrays.asList("hsk102211", "hsk102324", "hsk102325"), null, 960),

                                new Lesson(getLessonId(courseID, 2, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                        null,
                                        Arrays.asList("hsk101920", "hsk100214",
                                                "hsk102214", "hsk200363",
                                                "hsk102275", "hsk102213",
                                                "hsk102325", "hsk102210",
                                                "hsk102026", "hsk101994",
                                                "hsk101924", "hsk102243"), null, 976),
                                new Lesson(getLessonId(courseID, 2, 8), c.getString(R.string.lesson_grammar_104_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        54, Arrays.asList("hsk102306", "hsk102312", "hsk102207", "hsk100013"), null, 960),

                                new Lesson(getLessonId(courseID, 2, 9), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                        null,
                                        Arrays.asList("hsk101920", "hsk100214",
                                                "hsk102214", "hsk200363",
                                                "hsk102275", "hsk102213",
                                                "hsk102325", "hsk102210",
                                                "hsk102026", "hsk101994",
                                                "hsk101924", "hsk102243"), null, 976),
                                new Lesson(getLessonId(courseID, 2, 10), AppNavigator.getTitleForType(c, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING,
                                        null, Arrays.asList("hsk1_s003_b_1"), null, 848),
                                new Lesson(getLessonId(courseID, 2, 11), AppNavigator.getTitleForType(c, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY,
                                        null, Arrays.asList("hsk1_s003_b_1"), null, 848)
                        )),
                        // UNIT 3
                        new CourseUnit(getUnitId(courseID, 3), StringHelper.concat(c.getString(R.string.course_chapter), " 3"), Arrays.asList(
                                new Lesson(getLessonId(courseID, 3, 1), AppNavigator.getTitleForType(c, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING,
                                        null, Arrays.asList("写", "字", "爱", "好看", "手机", "玩", "汉字", "电影", "听", "唱", "电影院", "歌", "好听", "好玩儿", "非常"), null, 976),

                                new Lesson(getLessonId(courseID, 3, 2), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE,
                                        null,
                                        Arrays.asList("hsk102207", "hsk101923", "hsk100211", "hsk200458", "hsk102208", "hsk102209", "hsk102206", "hsk102248", "hsk102274", "hsk102277", // unit 1
                                                "hsk101920", "hsk100214", "hsk102214", "hsk200363", "hsk102275", "hsk102213", "hsk102325", "hsk102210", "hsk102026", "hsk101994", "hsk101924", "hsk102243"), // unit 2
                                        null, 976)
                        ))),
                Arrays.asList("电影", "字", "听", "爱", "写"),
                "ch1m31",
                AccessLevel.PRO,
                896);

        return course;
    }

    /**
     * Builds course 17 with the same layout and key rules as the course 16 builder. Lesson numbers
     * are typed in, lists are fixed-size, and a new Course is made on each call. Unit 1 has 7
     * lessons, unit 2 has 10 and unit 3 has 2.
     */
    public Course buildUnit15(Context c) {
        // Used for the course key, all unit and lesson keys, and the " 17 - " part of the title.
        // It must differ from every other course id, or keys built by getCourseKey, getUnitKey and
        // getLessonKey will clash.
        int courseID = 17;

        // Each word list is written out again in every vocabulary lesson of its unit. Unit 3
        // repeats the unit 1 words and then the unit 2 words, in that order. Its sentence list is
        // unit 1's ten ids followed by unit 2's twelve, 22 in all. In both FLASHCARD_LIST lessons,
        // the id list after the words has the same length as the word list (7 and 7). The grammar
        // lessons are the only ones here with a non-null fifth argument (327, 32, 30). The list
        // after the units holds only words taught in units 1 and 2.
        Course course = new Course(
                getChapterId(courseID),
                ViewUtils2.concat3(c.getString(R.string.course_app_cp), " " + courseID + " - ", c.getString(R.string.course_15_title)),
                c.getString(R.string.course_15_desc),
                Arrays.asList(
                        // UNIT 1
                        new CourseUnit(getUnitId(courseID, 1), StringHelper.concat(c.getString(R.string.course_chapter), " 1"), Arrays.asList(
                                new Lesson(getLessonId(courseID, 1, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), Arrays.asList("hsk102215", "hsk100234", "hsk100029", "hsk101926", "hsk100154", "hsk102071", "hsk100105"), 912),

                                new Lesson(getLessonId(courseID, 1, 2), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_PINYIN_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PINYIN_CARDS,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), null, 976),
                                new Lesson(getLessonId(courseID, 1, 3), AppNavigator.getTitleForType(c, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), null, 976),

                                new Lesson(getLessonId(courseID, 1, 4), c.getString(R.string.lesson_grammar_303_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        327, Arrays.asList("hsk100154", "hsk100075", "hsk100156", "hsk102254", "hsk100234"), null, 960),
                                new Lesson(getLessonId(courseID, 1, 5), AppNavigator.getTitleForType(c, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子"), null, 976),

                                new Lesson(getLessonId(courseID, 1, 6), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null, Arrays.asList(
                                        "hsk200276", "hsk100234",
                                        "hsk100029", "hsk101926",
                                        "hsk100154", "hsk102071",
                                        "hsk100240", "hsk100105",
                                        "hsk102070", "hsk100246"), null, 976),

                                new Lesson(getLessonId(courseID, 1, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                        null, Arrays.asList(
                                        "hsk200276", "hsk100234",
                                        "hsk100029", "hsk101926",
                                        "hsk100154", "hsk102071",
                                        "hsk100240", "hsk100105",
                                        "hsk102070", "hsk100246")
                                        , null, 976)
                        )),
                        // UNIT 2
                        new CourseUnit(getUnitId(courseID, 2), StringHelper.concat(c.getString(R.string.course_chapter), " 2"), Arrays.asList(
                                new Lesson(getLessonId(courseID, 2, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), Arrays.asList("hsk102216", "hsk100030", "hsk100155", "hsk102218", "hsk102219", "hsk102220", "hsk102221"), 912),
                                new Lesson(getLessonId(courseID, 2, 2), AppNavigator.getTitleForType(c, ActivityType.WORD_TONE_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), null, 976),

                                new Lesson(getLessonId(courseID, 2, 3), c.getString(R.string.lesson_grammar_304_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        32, Arrays.asList("hsk100193", "hsk100124", "hsk100159", "hsk100221", "hsk102220"), null, 960),

                                new Lesson(getLessonId(courseID, 2, 4), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), null, 976),

                                new Lesson(getLessonId(courseID, 2, 5), AppNavigator.getTitleForType(c, ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT,
                                        null, Arrays.asList("看见", "书", "本", "电视", "外", "找", "正在"), null, 976),


                                new Lesson(getLessonId(courseID, 2, 6), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_PRONUNCIATION,
                                        null, Arrays.asList(
                                        "hsk102216", "hsk100030",
                                        "hsk100155", "hsk102218",
                                        "hsk102219", "hsk102220",
                                        "hsk102221", "hsk102215",
                                        "hsk102217", "hsk102048",
                                        "hsk101963", "hsk200469"), null, 976),
                                new Lesson(getLessonId(courseID, 2, 7), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                        null, Arrays.asList(
                                        "hsk102216", "hsk100030",
                                        "hsk100155", "hsk102218",
                                        "hsk102219", "hsk102220",
                                        "hsk102221", "hsk102215",
                                        "hsk102217", "hsk102048",
                                        "hsk101963", "hsk200469"), null, 976),

                                new Lesson(getLessonId(courseID, 2, 8), c.getString(R.string.lesson_grammar_305_title), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                        30, Arrays.asList("hsk102111", "hsk100140", "hsk101831", "hsk100165"), null, 960),
                                new Lesson(getLessonId(courseID, 2, 9), AppNavigator.getTitleForType(c, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING,
                                        null, Arrays.asList("hsk1_s002_b_1"), null, 976),
                                new Lesson(getLessonId(courseID, 2, 10), AppNavigator.getTitleForType(c, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY,
                                        null, Arrays.asList("hsk1_s002_b_1"), null, 976)
                        )),
                        // UNIT 3
                        new CourseUnit(getUnitId(courseID, 3), StringHelper.concat(c.getString(R.string.course_chapter), " 3"), Arrays.asList(
                                new Lesson(getLessonId(courseID, 3, 1), AppNavigator.getTitleForType(c, ActivityType.FLASHCARDS_HANZI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS,
                                        null, Arrays.asList("房间", "里", "上", "下", "桌子", "椅子", "杯子", "看见", "书", "本", "电视", "外", "找", "正在"), null, 976),

                                new Lesson(getLessonId(courseID, 3, 2), AppNavigator.getTitleForType(c, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP,
                                        null, Arrays.asList(
                                        "hsk200276", "hsk100234",
                                        "hsk100029", "hsk101926",
                                        "hsk100154", "hsk102071",
                                        "hsk100240", "hsk100105",
                                        "hsk102070", "hsk100246",

                                        "hsk102216", "hsk100030",
                                        "hsk100155", "hsk102218",
                                        "hsk102219", "hsk102220",
                                        "hsk102221", "hsk102215",
                                        "hsk102217", "hsk102048",
                                        "hsk101963", "hsk200469"), null, 976)
                        ))),
                Arrays.asList("里", "上", "下", "桌子", "椅子", "看见", "杯子", "书", "电视"),
                "ch1m15",
                AccessLevel.PRO,
                896);

        return course;
    }

/**
 * Builds fixed course definitions, one method per course number. Each builder passes the same
 * number to the inherited getCourseId, getUnitId and getLessonId and repeats it in the title text,
 * so a renumbered course needs every one of them changed together.
 */
    @NonNull
    public Course buildUnit18(@NonNull final Context context) {
        final String courseId = getCourseId(18);
        final String title = context.getString(R.string.ls_hsk) + " 18 - " + context.getString(R.string.ls_hsk_common_words);
        final String description = context.getString(R.string.ls_hsk_hsk1_common_words_des1);
        final String unitId1 = getUnitId(18, 1);
        // The word list and the id list each hold eight entries. The same eight words are repeated
        // in lessons 12 and 14, so edit all three lessons together.
        final Lesson lesson11 = new Lesson(
                getLessonId(18, 1, 1),
                getTitleForType(context, FLASHCARD_LIST),
                LessonType.VOCABULARY,
                FLASHCARD_LIST,
                null,
                listOf("起床", "做饭", "事", "有些", "些", "还", "读", "穿"),
                listOf("hsk102222", "hsk102276", "hsk102223", "hsk102224", "hsk102225", "hsk200287", "hsk101884", "hsk102226"),
                912);
        final Lesson lesson12 = new Lesson(
                getLessonId(18, 1, 2),
                getTitleForType(context, FLASHCARDS_MULTI_CARDS),
                LessonType.VOCABULARY,
                FLASHCARDS_MULTI_CARDS,
                null,
                listOf("起床", "做饭", "事", "有些", "些", "还", "读", "穿"),
                null, 976);
        // Grammar lesson: the title comes from a string resource given by its numeric id, so
        // getString throws Resources.NotFoundException if no string has that id. The integer fifth
        // argument is set only on grammar lessons (null elsewhere), and the list holds sentence
        // ids rather than words.
        final Lesson lesson13 = new Lesson(
                getLessonId(18, 1, 3),
                context.getString(2131706546),
                LessonType.LESSON_GRAMMAR,
                SENTENCE_FILL_THE_GAP,
                319,
                listOf("hsk102076", "hsk100209", "hsk102035"),
                null, 960);
        final Lesson lesson14 = new Lesson(
                getLessonId(18, 1, 4),
                getTitleForType(context, WORD_STROKE_COUNT),
                LessonType.VOCABULARY,
                WORD_STROKE_COUNT,
                null,
                listOf("起床", "做饭", "事", "有些", "些", "还", "读", "穿"),
                null, 976);
        // The title uses the plain SENTENCE_LIST text while the exercise type is the do-they-match
        // variant. Lesson 27 pairs the same title with the fill-the-gap variant.
        final Lesson lesson15 = new Lesson(
                getLessonId(18, 1, 5),
                getTitleForType(context, SENTENCE_LIST),
                LessonType.SENTENCES,
                SENTENCE_LIST_DO_THEY_MATCH,
                null,
                listOf("hsk102222", "hsk102276", "hsk102223", "hsk102224", "hsk102225", "hsk101884", "hsk200287", "hsk102226", "hsk101883", "hsk101921", "hsk200319", "hsk102230"),
                null, 976);
        // Same twelve sentence ids as lesson 15 and lesson 17.
        final Lesson lesson16 = new Lesson(
                getLessonId(18, 1, 6),
                getTitleForType(context, SENTENCE_STRUCTURE),
                LessonType.SENTENCES,
                SENTENCE_STRUCTURE,
                null,
                listOf("hsk102222", "hsk102276", "hsk102223", "hsk102224", "hsk102225", "hsk101884", "hsk200287", "hsk102226", "hsk101883", "hsk101921", "hsk200319", "hsk102230"),
                null, 976);
        final Lesson lesson17 = new Lesson(
                getLessonId(18, 1, 7),
                getTitleForType(context, SENTENCE_PRONUNCIATION),
                LessonType.SENTENCES,
                SENTENCE_PRONUNCIATION,
                null,
                listOf("hsk102222", "hsk102276", "hsk102223", "hsk102224", "hsk102225", "hsk101884", "hsk200287", "hsk102226", "hsk101883", "hsk101921", "hsk200319", "hsk102230"),
                null, 976);
        // The lessons' positions in this list are the only ordering given here.
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17));

        final String unitId2 = getUnitId(18, 2);
        // Unit 2 repeats the unit 1 pattern with eight new words and eight matching ids. Its word
        // list is repeated in lessons 22, 24 and 26.
        final Lesson lesson21 = new Lesson(
                getLessonId(18, 2, 1),
                getTitleForType(context, FLASHCARD_LIST),
                LessonType.VOCABULARY,
                FLASHCARD_LIST,
                null,
                listOf("睡觉", "睡", "打电话", "再", "有的", "时间", "见", "说话"),
                listOf("hsk102335", "hsk102227", "hsk101922", "hsk102231", "hsk101917", "hsk200499", "hsk102228", "hsk102229"),
                912);
        final Lesson lesson22 = new Lesson(
                getLessonId(18, 2, 2),
                getTitleForType(context, FLASHCARDS_PAIR_CARDS),
                LessonType.VOCABULARY,
                FLASHCARDS_PAIR_CARDS,
                null,
                listOf("睡觉", "睡", "打电话", "再", "有的", "时间", "见", "说话"),
                null, 976);
        // Grammar lesson with its own numeric resource title and integer argument; its sentence
        // ids are separate from the unit's flashcard ids.
        final Lesson lesson23 = new Lesson(
                getLessonId(18, 2, 3),
                context.getString(2131706530),
                LessonType.LESSON_GRAMMAR,
                SENTENCE_STRUCTURE,
                304,
                listOf("hsk101917", "hsk101918", "hsk101919"),
                null, 960);
        final Lesson lesson24 = new Lesson(
                getLessonId(18, 2, 4),
                getTitleForType(context, WORD_WRITE_PINYIN),
                LessonType.VOCABULARY,
                WORD_WRITE_PINYIN,
                null,
                listOf("睡觉", "睡", "打电话", "再", "有的", "时间", "见", "说话"),
                null, 976);
        final Lesson lesson25 = new Lesson(
                getLessonId(18, 2, 5),
                context.getString(2131706615),
                LessonType.LESSON_GRAMMAR,
                SENTENCE_STRUCTURE,
                72,
                listOf("hsk102313", "hsk102327", "hsk102231"),
                null, 960);
        final Lesson lesson26 = new Lesson(
                getLessonId(18, 2, 6),
                getTitleForType(context, WORD_HANZI_WRITING),
                LessonType.VOCABULARY,
                WORD_HANZI_WRITING,
                null,
                listOf("睡觉", "睡", "打电话", "再", "有的", "时间", "见", "说话"),
                null, 976);
        // Ten sentence ids, including hsk102350 and hsk100245, which are not in lesson 21's id
        // list. Lesson 28 uses the same ten.
        final Lesson lesson27 = new Lesson(
                getLessonId(18, 2, 7),
                getTitleForType(context, SENTENCE_LIST),
                LessonType.SENTENCES,
                SENTENCE_LIST_FILL_THE_GAP,
                null,
                listOf("hsk102335", "hsk102227", "hsk101922", "hsk101917", "hsk200499", "hsk102350", "hsk102228", "hsk102229", "hsk100245", "hsk102231"),
                null, 976);
        final Lesson lesson28 = new Lesson(
                getLessonId(18, 2, 8),
                getTitleForType(context, SENTENCE_DO_THEY_MATCH),
                LessonType.SENTENCES,
                SENTENCE_DO_THEY_MATCH,
                null,
                listOf("hsk102335", "hsk102227", "hsk101922", "hsk101917", "hsk200499", "hsk102350", "hsk102228", "hsk102229", "hsk100245", "hsk102231"),
                null, 976);

        final Lesson lesson29 = new Lesson(
                getLessonId(18, 2, 9),
                context.getString(2131706520),
                LessonType.LESSON_GRAMMAR,
                SENTENCE_STRUCTURE,
                296,
                listOf("hsk102196", "hsk102161", "hsk102136", "hsk102188", "hsk102328"),
                null, 960);
        // Story lessons take exactly one story id through singletonList. Lessons 210 and 211 use
        // the same story, first for reading and listening, then for writing.
        final Lesson lesson210 = new Lesson(
                getLessonId(18, 2, 10),
                getTitleForType(context, STORY_READ_LISTENING),
                LessonType.STORY,
                STORY_READ_LISTENING,
                null,
                singletonList("hsk1_s004_1"),
                null, 976);
        final Lesson lesson211 = new Lesson(
                getLessonId(18, 2, 11),
                getTitleForType(context, STORY_WRITE_THE_STORY),
                LessonType.STORY,
                STORY_WRITE_THE_STORY,
                null,
                singletonList("hsk1_s004_1"),
                null, 976);
        final CourseUnit unit2 = new CourseUnit(
                unitId2,
                context.getString(R.string.ls_common_lesson) + " 2",
                listOf(lesson21, lesson22, lesson23, lesson24, lesson25, lesson26, lesson27, lesson28, lesson29, lesson210, lesson211));

        final String unitId3 = getUnitId(18, 3);
        // These sixteen words are unit 1's eight followed by unit 2's eight, so the review covers
        // both units. Keep this list in step with lessons 11 and 21.
        final Lesson lesson31 = new Lesson(
                getLessonId(18, 3, 1),
                getTitleForType(context, WORD_MULTI_OPTION),
                LessonType.VOCABULARY,
                WORD_MULTI_OPTION,
                null,
                listOf("起床", "做饭", "事", "有些", "些", "还", "读", "穿", "睡觉", "睡", "打电话", "再", "有的", "时间", "见", "说话"),
                null, 976);
        // These 22 sentence ids are unit 1's twelve plus unit 2's ten, with no duplicates;
        // hsk102350 is moved to the first row. Add to this list when either earlier unit gains a
        // sentence.
        final Lesson lesson32 = new Lesson(
                getLessonId(18, 3, 2),
                getTitleForType(context, SENTENCE_STRUCTURE),
                LessonType.SENTENCES,
                SENTENCE_STRUCTURE,
                null,
                listOf("hsk102222", "hsk102276", "hsk102223", "hsk102224", "hsk102225", "hsk101884", "hsk200287", "hsk102350", "hsk102226", "hsk101883", "hsk101921", "hsk200319", "hsk102230",
                        "hsk102335", "hsk102227", "hsk101922", "hsk101917", "hsk200499", "hsk102228", "hsk102229", "hsk100245", "hsk102231"),
                null, 976);
        final CourseUnit unit3 = new CourseUnit(
                unitId3,
                context.getString(R.string.ls_common_lesson) + " 3",
                listOf(lesson31, lesson32));

        final List<CourseUnit> units = listOf(unit1, unit2, unit3);
        // Only this course passes a non-null word list to Course: four of the sixteen words taught
        // above. Its image name is a literal, whereas most later builders use getImageName.
        return new Course(courseId, title, description, units, listOf("睡觉", "做饭", "打电话", "些"), "ch1m32", AccessLevel.PRO, 896);
    }

    @NonNull
    public Course buildUnit21(@NonNull final Context context) {
        final String courseId = getCourseId(21);
        final String title = context.getString(R.string.ls_hsk) + " 21 - " + context.getString(R.string.ls_hsk_stories);
        final String description = context.getString(R.string.ls_number_10_des2);

        final String unitId1 = getUnitId(21, 1);
        final Lesson lesson11 = new Lesson(
                getLessonId(21, 1, 1),
                getTitleForType(context, STORY_SORT_THE_STORY),
                LessonType.STORY,
                STORY_SORT_THE_STORY,
                null,
                singletonList("hsk1_s000_a_1"),
                null, 976);
        final Lesson lesson12 = new Lesson(
                getLessonId(21, 1, 2),
                getTitleForType(context, STORY_WRITE_THE_STORY),
                LessonType.STORY,
                STORY_WRITE_THE_STORY,
                null,
                singletonList("hsk1_s000_a_1"),
                null, 976);
        final Lesson lesson13 = new Lesson(
                getLessonId(21, 1, 3),
                getTitleForType(context, STORY_SORT_THE_STORY),
                LessonType.STORY,
                STORY_SORT_THE_STORY,
                null,
                singletonList("hsk1_s002_1"),
                null, 976);
        final Lesson lesson14 = new Lesson(
                getLessonId(21, 1, 4),
                getTitleForType(context, STORY_WRITE_THE_STORY),
                LessonType.STORY,
                STORY_WRITE_THE_STORY,
                null,
                singletonList("hsk1_s005_1"),
                null, 976);
        final Lesson lesson15 = new Lesson(
                getLessonId(21, 1, 5),
                getTitleForType(context, STORY_SORT_THE_STORY),
                LessonType.STORY,
                STORY_SORT_THE_STORY,
                null,
                singletonList("hsk1_s003_1"),
                null, 976);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13, lesson14, lesson15));

        // singletonList wraps the only unit. The word-list argument is null, as it is in every
        // builder except the one for course 18.
        return new Course(courseId, title, description, singletonList(unit1), null, getChapterId(21), AccessLevel.PRO, 784);
    }

    @NonNull
    public Course buildUnit22(@NonNull final Context context) {
        final String courseId = getCourseId(22);
        final String title = context.getString(R.string.ls_hsk) + " 22 - " + context.getString(2131707369) + " (2)";
        final String description = context.getString(R.string.ls_number_10_des2);

        final String unitId1 = getUnitId(22, 1);
        // Game practice lessons pass null for both content lists, so no words or sentences are
        // fixed here. The title is two localized strings joined by a newline.
        final Lesson lesson11 = new Lesson(
                getLessonId(22, 1, 1),
                context.getString(R.string.ls_hsk_vocab_practice) + "\n" + getTitleForType(context, FLASHCARDS_MULTI_CARDS),
                LessonType.GAME_PRACTICE,
                FLASHCARDS_MULTI_CARDS,
                null,
                null,
                null, 1008);
        final Lesson lesson12 = new Lesson(
                getLessonId(22, 1, 2),
                context.getString(R.string.ls_hsk_characters) + "\n" + getTitleForType(context, FLASHCARDS_HANZI_CARDS),
                LessonType.GAME_PRACTICE,
                FLASHCARDS_HANZI_CARDS,
                null,
                null,
                null, 1008);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12));

        return new Course(courseId, title, description, singletonList(unit1), null, getChapterId(22), AccessLevel.PRO, 784);
    }

    @NonNull
    public Course buildUnit23(@NonNull final Context context) {
        final String courseId = getCourseId(23);
        final String title = context.getString(R.string.ls_hsk) + " 23 - " + context.getString(R.string.ls_hsk_dialogues);
        final String description = context.getString(R.string.ls_number_10_des2);

        final String unitId1 = getUnitId(23, 1);
        final Lesson lesson11 = new Lesson(
                getLessonId(23, 1, 1),
                context.getString(R.string.ls_diff_prompt) + "\n" + getTitleForType(context, SENTENCE_PRONUNCIATION),
                LessonType.GAME_PRACTICE,
                SENTENCE_PRONUNCIATION,
                null,
                null,
                null, 1008);
        final Lesson lesson12 = new Lesson(
                getLessonId(23, 1, 2),
                getTitleForType(context, STORY_WRITE_THE_STORY),
                LessonType.STORY,
                STORY_WRITE_THE_STORY,
                null,
                singletonList("hsk1_s001_1"),
                null, 976);
        // The first title line comes from a numeric resource id; getString throws if that id is
        // not a string resource. Lesson 14 of course 26 uses the same id.
        final Lesson lesson13 = new Lesson(
                getLessonId(23, 1, 3),
                context.getString(2131711610) + "\n" + getTitleForType(context, SENTENCE_DO_THEY_MATCH),
                LessonType.GAME_PRACTICE,
                SENTENCE_DO_THEY_MATCH,
                null,
                null,
                null, 1008);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13));

        return new Course(courseId, title, description, singletonList(unit1), null, getChapterId(23), AccessLevel.PRO, 784);
    }

    @NonNull
    public Course buildUnit24(@NonNull final Context context) {
        final String courseId = getCourseId(24);
        final String title = context.getString(R.string.ls_hsk) + " 24 - " + context.getString(R.string.ls_hsk_stories);
        final String description = context.getString(R.string.ls_number_10_des2);

        final String unitId1 = getUnitId(24, 1);
        final Lesson lesson11 = new Lesson(
                getLessonId(24, 1, 1),
                getTitleForType(context, STORY_WRITE_THE_STORY),
                LessonType.STORY,
                STORY_WRITE_THE_STORY,
                null,
                singletonList("hsk1_s005_1"),
                null, 976);
        final Lesson lesson12 = new Lesson(
                getLessonId(24, 1, 2),
                getTitleForType(context, STORY_SORT_THE_STORY),
                LessonType.STORY,
                STORY_SORT_THE_STORY,
                null,
                singletonList("hsk1_s004_1"),
                null, 976);
        final Lesson lesson13 = new Lesson(
                getLessonId(24, 1, 3),
                getTitleForType(context, STORY_WRITE_THE_STORY),
                LessonType.STORY,
                STORY_WRITE_THE_STORY,
                null,
                singletonList("hsk1_s003_b_1"),
                null, 976);
        final Lesson lesson14 = new Lesson(
                getLessonId(24, 1, 4),
                getTitleForType(context, STORY_WRITE_THE_STORY),
                LessonType.STORY,
                STORY_WRITE_THE_STORY,
                null,
                singletonList("hsk1_s002_b_1"),
                null, 976);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13, lesson14));

        return new Course(courseId, title, description, singletonList(unit1), null, getChapterId(21), AccessLevel.PRO, 784);
    }

    @NonNull
    public Course buildUnit25(@NonNull final Context context) {
        final String courseId = getCourseId(25);
        final String title = context.getString(R.string.ls_hsk) + " 25 - " + context.getString(2131707369) + " (2)";
        final String description = context.getString(R.string.ls_number_10_des2);

        final String unitId1 = getUnitId(25, 1);
        final Lesson lesson11 = new Lesson(
                getLessonId(25, 1, 1),
                context.getString(R.string.ls_hsk_vocab_match_practice) + "\n" + getTitleForType(context, FLASHCARDS_PAIR_CARDS),
                LessonType.GAME_PRACTICE,
                FLASHCARDS_PAIR_CARDS,
                null,
                null,
                null, 1008);
        final Lesson lesson12 = new Lesson(
                getLessonId(25, 1, 2),
                context.getString(R.string.ls_hsk_characters) + "\n" + getTitleForType(context, FLASHCARDS_HANZI_CARDS),
                LessonType.GAME_PRACTICE,
                FLASHCARDS_HANZI_CARDS,
                null,
                null,
                null, 1008);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12));

        return new Course(courseId, title, description, singletonList(unit1), null, getChapterId(22), AccessLevel.PRO, 784);
    }

    @NonNull
    public Course buildCertificateUnit28(@NonNull final Context context) {
        final String courseId = getCourseId(28);
        final String title = context.getString(R.string.congratulations);
        final String description = context.getString(R.string.ls_common_certificate_of_completion);

        final String unitId1 = getUnitId(28, 1);
        final Lesson lesson11 = new Lesson(
                getLessonId(28, 1, 1),
                getTitleForType(context, CERTIFICATE),
                LessonType.CERTIFICATE,
                CERTIFICATE,
                null,
                null,
                null, 1008);
        final Lesson lesson12 = new Lesson(
                getLessonId(28, 1, 2),
                getTitleForType(context, NEXT_LEVEL),
                LessonType.NEXT_LEVEL,
                NEXT_LEVEL,
                null,
                null,
                null, 1008);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12));

        return new Course(courseId, title, description, singletonList(unit1), null, "ch_certificate", AccessLevel.PRO, 656);
    }

    @NonNull
    public Course buildUnit26(@NonNull final Context context) {
        final String courseId = getCourseId(26);
        final String title = context.getString(R.string.ls_hsk) + " 26 - " + context.getString(R.string.ls_hsk_dialogues_2) + " (2)";
        final String description = context.getString(R.string.ls_number_10_des2);

        final String unitId1 = getUnitId(26, 1);
        final Lesson lesson11 = new Lesson(
                getLessonId(26, 1, 1),
                getTitleForType(context, STORY_SORT_THE_STORY),
                LessonType.STORY,
                STORY_SORT_THE_STORY,
                null,
                singletonList("hsk1_s003_1"),
                null, 976);
        final Lesson lesson12 = new Lesson(
                getLessonId(26, 1, 2),
                context.getString(R.string.ls_diff_prompt) + "\n" + getTitleForType(context, SENTENCE_PRONUNCIATION),
                LessonType.GAME_PRACTICE,
                SENTENCE_PRONUNCIATION,
                null,
                null,
                null, 1008);
        final Lesson lesson13 = new Lesson(
                getLessonId(26, 1, 3),
                getTitleForType(context, STORY_SORT_THE_STORY),
                LessonType.STORY,
                STORY_SORT_THE_STORY,
                null,
                singletonList("hsk1_s001_b_1"),
                null, 976);
        final Lesson lesson14 = new Lesson(
                getLessonId(26, 1, 4),
                context.getString(2131711610) + "\n" + getTitleForType(context, SENTENCE_DO_THEY_MATCH),
                LessonType.GAME_PRACTICE,
                SENTENCE_DO_THEY_MATCH,
                null,
                null,
                null, 1008);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13, lesson14));

        return new Course(courseId, title, description, singletonList(unit1), null, getChapterId(33), AccessLevel.PRO, 784);
    }

    @NonNull
    public Course buildCertificateUnit29(@NonNull final Context context) {
        final String courseId = getCourseId(29);
        final String title = context.getString(R.string.congratulations);
        final String description = context.getString(R.string.ls_common_certificate_of_completion);

        final String unitId1 = getUnitId(29, 1);
        final Lesson lesson11 = new Lesson(
                getLessonId(29, 1, 1),
                getTitleForType(context, CERTIFICATE),
                LessonType.CERTIFICATE,
                CERTIFICATE,
                null,
                null,
                null, 1008);
        final Lesson lesson12 = new Lesson(
                getLessonId(29, 1, 2),
                getTitleForType(context, NEXT_LEVEL),
                LessonType.NEXT_LEVEL,
                NEXT_LEVEL,
                null,
                null,
                null, 1008);
        final CourseUnit unit1 = new CourseUnit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12));

        return new Course(courseId, title, description, singletonList(unit1), null, "ch_certificate", AccessLevel.PRO, 656);
    }

/**
 * Each constant is built once, when the class loads, and the same instance is shared by every user
 * of it.
 */
    // Level 4: three units of lessons plus the level's key words.
    public Course buildCourse(Context context) {
        // Every code in this course passes level 4: courseCode, unitCode, lessonCode and
        // courseTag. Changing the level means changing all of them together.
        String code = getCourseId(4);
        // Titles come from the given context's resources when this method runs, so they follow
        // that context's language. For example, "<level name> 4 - <course name>".
        String title = ViewUtils2.concat3(context.getString(2131691452), " 4 - ", context.getString(2131691442));
        String description = context.getString(2131707332);
        String code2 = getUnitId(4, 1);
        String concat = StringHelper.concat(context.getString(2131691416), " 1");
        String code3 = getLessonId(4, 1, 1);
        String title2 = context.getString(2131706567);
        Integer units = 338;
        List items = ListUtils2.listOf(new String[]{"hsk100085", "hsk100102", "hsk100194"});
        Lesson lesson = new Lesson(code3, title2, LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION, units, items, null, 960);
        String code4 = getLessonId(4, 1, 2);
        String title3 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST);
        List words = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        // This list lines up with words by position, one ID per word, so both hold 10 entries. An
        // ID can stand for more than one word here, so reordering either list means reordering
        // both.
        List items2 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk101842", "hsk102117", "hsk100127", "hsk102119", "hsk102118", "hsk100038", "hsk102120"});
        Lesson lesson2 = new Lesson(code4, title3, LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, words, items2, 912);
        String code5 = getLessonId(4, 1, 3);
        String title4 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS);
        // This repeats the word list from the lesson above. Each vocabulary lesson in the unit has
        // its own copy, so a change to the unit's words must be made in every copy.
        List words2 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        Lesson lesson3 = new Lesson(code5, title4, LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, words2, null, 976);
        String code6 = getLessonId(4, 1, 4);
        String title5 = context.getString(2131706559);
        Integer units2 = 330;
        List items3 = ListUtils2.listOf(new String[]{"墨西哥", "英国", "中国", "加拿大", "德国", "西班牙"});
        Lesson lesson4 = new Lesson(code6, title5, LessonType.LESSON_LEXICAL, ActivityType.WORD_BOARD_GAME, units2, items3, null, 832);
        String code7 = getLessonId(4, 1, 5);
        String title6 = context.getString(2131706560);
        Integer units3 = 331;
        List items4 = ListUtils2.listOf(new String[]{"hsk100121", "hsk101824", "hsk101894", "hsk101847"});
        Lesson lesson5 = new Lesson(code7, title6, LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION, units3, items4, null, 960);
        String code8 = getLessonId(4, 1, 6);
        String title7 = AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN);
        List words3 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        Lesson lesson6 = new Lesson(code8, title7, LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN, null, words3, null, 976);
        String code9 = getLessonId(4, 1, 7);
        String title8 = context.getString(2131706578);
        Integer units4 = 39;
        List items5 = ListUtils2.listOf(new String[]{"hsk100038", "hsk101838", "hsk101839", "hsk101840"});
        Lesson lesson7 = new Lesson(code9, title8, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units4, items5, null, 960);
        String code10 = getLessonId(4, 1, 8);
        String title9 = AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE);
        List words4 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        Lesson lesson8 = new Lesson(code10, title9, LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE, null, words4, null, 976);
        String code11 = getLessonId(4, 1, 9);
        String title10 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST);
        List items6 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk102117", "hsk100127", "hsk102119", "hsk102120", "hsk102118", "hsk100038", "hsk100122", "hsk101829", "hsk101840"});
        Lesson lesson9 = new Lesson(code11, title10, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, items6, null, 976);
        String code12 = getLessonId(4, 1, 10);
        String title11 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP);
        List items7 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk102117", "hsk100127", "hsk102119", "hsk102120", "hsk102118", "hsk100038", "hsk100122", "hsk101829", "hsk101840"});
        Lesson lesson10 = new Lesson(code12, title11, LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, items7, null, 976);
        // Lessons keep the order given here. Each lesson's third lessonCode argument matches its
        // 1-based place in this list, from 1 to 10.
        List lessons1 = ListUtils2.listOf(new Lesson[]{lesson, lesson2, lesson3, lesson4, lesson5, lesson6, lesson7, lesson8, lesson9, lesson10});
        String code13 = getUnitId(4, 2);
        String title12 = StringHelper.concat(context.getString(2131691416), " 2");
        String code14 = getLessonId(4, 2, 1);
        String title13 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST);
        List words6 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        // As in unit 1, IDs line up with words6 by position, so both hold 10 entries, and one ID
        // appears for two words.
        List items8 = ListUtils2.listOf(new String[]{"hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk101835", "hsk102234"});
        Lesson lesson11 = new Lesson(code14, title13, LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, words6, items8, 912);
        String code15 = getLessonId(4, 2, 2);
        String title14 = AppNavigator.getTitleForType(context, ActivityType.WORD_STROKE_COUNT);
        List words7 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        Lesson lesson12 = new Lesson(code15, title14, LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT, null, words7, null, 976);
        String code16 = getLessonId(4, 2, 3);
        String title15 = context.getString(2131706579);
        Integer units5 = 4;
        List items9 = ListUtils2.listOf(new String[]{"你好", "一起", "十一"});
        Lesson lesson13 = new Lesson(code16, title15, LessonType.LESSON_PHONETIC, ActivityType.WORD_TONE_CHOICE, units5, items9, null, 960);
        String code17 = getLessonId(4, 2, 4);
        String title16 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS);
        List words8 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        Lesson lesson14 = new Lesson(code17, title16, LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS, null, words8, null, 976);
        String code18 = getLessonId(4, 2, 5);
        String title17 = context.getString(2131706303);
        Integer units6 = 10;
        List items10 = ListUtils2.listOf(new String[]{"hsk102003", "hsk102234"});
        Lesson lesson15 = new Lesson(code18, title17, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units6, items10, null, 960);
        String code19 = getLessonId(4, 2, 6);
        String title18 = context.getString(2131706558);
        Integer units7 = 33;
        List items11 = ListUtils2.listOf(new String[]{"hsk102232", "hsk102244", "hsk102245"});
        Lesson lesson16 = new Lesson(code19, title18, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units7, items11, null, 960);
        String code20 = getLessonId(4, 2, 7);
        String title19 = context.getString(2131706561);
        Integer units8 = 332;
        List items12 = ListUtils2.listOf(new String[]{"德国人", "美国人", "英语", "中文", "西班牙人", "中国人"});
        Lesson lesson17 = new Lesson(code20, title19, LessonType.LESSON_LEXICAL, ActivityType.WORD_BOARD_GAME, units8, items12, null, 960);
        String code21 = getLessonId(4, 2, 8);
        String title20 = context.getString(2131706458);
        Integer units9 = 24;
        List items13 = ListUtils2.listOf(new String[]{"hsk101828", "hsk101933", "hsk100123", "hsk102003", "hsk102233"});
        Lesson lesson18 = new Lesson(code21, title20, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units9, items13, null, 960);
        String code22 = getLessonId(4, 2, 9);
        String title21 = AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING);
        List words9 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        Lesson lesson19 = new Lesson(code22, title21, LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, words9, null, 976);
        String code23 = getLessonId(4, 2, 10);
        String title22 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST);
        List items14 = ListUtils2.listOf(new String[]{"hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk102234", "hsk101862", "hsk102244", "hsk102245"});
        Lesson lesson20 = new Lesson(code23, title22, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, items14, null, 976);
        String code24 = getLessonId(4, 2, 11);
        String title23 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP);
        List items15 = ListUtils2.listOf(new String[]{"hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk102234", "hsk101862", "hsk102244", "hsk102245"});
        Lesson lesson21 = new Lesson(code24, title23, LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, items15, null, 976);
        String code25 = getLessonId(4, 2, 12);
        String title24 = context.getString(2131706412);
        Integer units10 = 199;
        List items16 = ListUtils2.listOf(new String[]{"hsk102118", "hsk100038", "hsk102119", "hsk101839"});
        Lesson lesson22 = new Lesson(code25, title24, LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION, units10, items16, null, 960);
        // This list holds 12 lessons, coded 4-2-1 through 4-2-12 in list order.
        List lessons2 = ListUtils2.listOf(new Lesson[]{lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17, lesson18, lesson19, lesson20, lesson21, lesson22});
        String code26 = getUnitId(4, 3);
        String title25 = StringHelper.concat(context.getString(2131691416), " 3");
        String code27 = getLessonId(4, 3, 1);
        String title26 = AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION);
        // The review word list is unit 1's 10 words followed by unit 2's 10, giving 20 in total. A
        // word added to either unit is left out of this review unless it is also added here.
        List words11 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不", "哪里"});
        Lesson lesson23 = new Lesson(code27, title26, LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null, words11, null, 976);
        String code28 = getLessonId(4, 3, 2);
        String title27 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH);
        // These are unit 1's 12 sentence IDs followed by unit 2's 12, giving 24. They must be kept
        // in step with both units' sentence lessons.
        List items17 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk102117", "hsk100127", "hsk102119", "hsk102120", "hsk102118", "hsk100038", "hsk100122", "hsk101829", "hsk101840", "hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk102234", "hsk101862", "hsk102244", "hsk102245"});
        // The last lesson is built inline, but it still takes the code 4-3-2 and second place.
        List lessons3 = ListUtils2.listOf(new Lesson[]{lesson23, new Lesson(code28, title27, LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH, null, items17, null, 976)});
        // The course key words are 12 words drawn from both units' word lists, and every one of
        // them is also in the review list above. The units keep the same order as their unitCode
        // numbers, 1 to 3.
        return new Course(code, title, description, ListUtils2.listOf(new CourseUnit[]{new CourseUnit(code2, concat, lessons1), new CourseUnit(code13, title12, lessons2), new CourseUnit(code26, title25, lessons3)}), ListUtils2.listOf(new String[]{"中国", "汉语", "哪", "会", "说", "在", "人", "北京", "哪儿", "住", "都", "不"}), getChapterId(4), AccessLevel.FREE, 896);
    }

/**
 * A level definition holding two shared instances and two builders for level 5. The class is
 * final, so the builders cannot be overridden. Their results depend on the instance only through
 * methods inherited from CourseProvider.
 */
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
                getCourseId(5),
                ViewUtils2.concat3(context.getString(R.string.five), " 5 - ", context.getString(R.string.lesson)),
                context.getString(R.string.bonus),
                ListUtils2.listOf(new CourseUnit[]{
                        new CourseUnit(
                                getUnitId(5, 1),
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
                        new CourseUnit(
                                getUnitId(5, 2),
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
                        new CourseUnit(
                                getUnitId(5, 3),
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
                getChapterId(5),
                AccessLevel.PRO,
                896
        );
    }

    /**
     * Builds a second level-5 course through the same inherited helpers called with the same
     * arguments as createUnitFive: getCourseId(5), getUnitId(5, 1 to 3), getChapterId(5),
     * plus AccessLevel.PRO and 896. The two results therefore differ in their title, which ends in
     * R.string.numbers instead of R.string.lesson, and in their lesson contents, not in those
     * identifying arguments. As in createUnitFive, a null context fails at the first getString
     * call with a NullPointerException before any Course exists.
     */
    public Course createUnitFiveAlternate(Context context) {
        return new Course(
                getCourseId(5),
                ViewUtils2.concat3(context.getString(R.string.five), " 5 - ", context.getString(R.string.numbers)),
                context.getString(R.string.bonus),
                ListUtils2.listOf(new CourseUnit[]{
                        new CourseUnit(
                                getUnitId(5, 1),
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
                        new CourseUnit(
                                getUnitId(5, 2),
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
                        new CourseUnit(
                                getUnitId(5, 3),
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
                getChapterId(5),
                AccessLevel.PRO,
                896
        );
    }

/**
 * Holds two builders for the same course, one per content version. Each call builds a fresh Course
 * and reads every title through the given Context, so strings follow that Context's resources at
 * call time.
 */
    /**
     * Builds three units with the ids getCourseId(6), getUnitId(6, n) and getLessonId(6, n, m).
     * createCourseV2 reuses the same course, unit and lesson ids for different lessons:
     * getLessonId(6, 1, 1) is a flashcard list here but a pronunciation exercise there. Anything
     * stored per lesson id is therefore shared across versions.
     */
    public Course createCourseV3(final Context context) {
        // The unitN names do not follow the unit number. unit1Ids through unit3Ids all feed
        // exercises in unit 1, and unit4Ids feeds lessons 1.6 and 1.7 of unit 1.
        final List<String> unit1Ids = ListUtils2.listOf("hsk100015", "hsk100014", "hsk101861", "hsk100203");
        final List<String> unit2Ids = ListUtils2.listOf("hsk100093", "hsk100018", "hsk100119");
        final List<String> unit3Ids = ListUtils2.listOf("hsk100030", "hsk100122", "hsk100055", "hsk100018");
        // The same list object goes to both lesson 1.6 (sentence list) and lesson 1.7 (fill the
        // gap), so the two lessons always cover the same sentences. Unit 3's match lesson uses the
        // union of these five ids and unit 2's five sentence ids, 10 in all.
        final List<String> unit4Ids = ListUtils2.listOf("hsk100015", "hsk100149", "hsk101860", "hsk100018", "hsk101816");

        // The same list object is passed to lessons 1.1 and 1.2. Unit 3's writing list and the
        // course word list are these 6 words plus unit 2's 6 words, 12 in all. Add any new word in
        // all three places.
        final List<String> gameWords = ListUtils2.listOf("家", "爸爸", "女儿", "个", "有", "口");
        // Must have as many entries as gameWords (6 and 6). Every FLASHCARD_LIST lesson in both
        // builders keeps its two lists the same length. Ids may repeat: hsk101860 appears three
        // times and hsk100018 twice.
        final List<String> questionWords = ListUtils2.listOf(
                "hsk101860", "hsk100015", "hsk100018", "hsk100018", "hsk101860", "hsk101860"
        );

        // Lesson arguments follow one pattern throughout. Exercises with a title_exercise string
        // and a LESSON_* type carry a non-null number in the fifth slot and 960 in the last.
        // FLASHCARD_LIST lessons pass a question list and 912. All other lessons pass null, null
        // and 976. The course itself ends with 896 in both builders.
        return new Course(getCourseId(6), ViewUtils2.concat3(context.getString(R.string.course_hsk_level), " 6 - ", context.getString(R.string.course_hsk_level_1)), context.getString(R.string.course_hsk_level_1_slogan), ListUtils2.listOf(
                new CourseUnit(getUnitId(6, 1), StringHelper.concat(context.getString(R.string.title_unit), " 1"), ListUtils2.listOf(
                        new Lesson(
                                getLessonId(6, 1, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, gameWords, questionWords, 912
                        ),
                        new Lesson(
                                getLessonId(6, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS,
                                null, gameWords, null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 3), context.getString(R.string.title_exercise_erhua), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                5, unit1Ids, null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 1, 4), context.getString(R.string.title_exercise_base_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                12, unit2Ids, null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 1, 5), context.getString(R.string.title_exercise_base_2), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                326, unit3Ids, null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 1, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST,
                                null, unit4Ids, null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP,
                                null, unit4Ids, null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 8), context.getString(R.string.title_exercise_word), LessonType.LESSON_HANZI, ActivityType.WORD_MULTI_OPTION,
                                206, ListUtils2.listOf("她", "妈妈", "吃", "喝"), null, 960
                        )
                )),
                new CourseUnit(getUnitId(6, 2), StringHelper.concat(context.getString(R.string.title_unit), " 2"), ListUtils2.listOf(
                        new Lesson(
                                getLessonId(6, 2, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, ListUtils2.listOf("儿子", "和", "的", "朋友", "谁", "妈妈"), ListUtils2.listOf("hsk100091", "hsk100091", "hsk101862", "hsk101862", "hsk101863", "hsk100014"), 912
                        ),
                        new Lesson(
                                getLessonId(6, 2, 2), AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                null, ListUtils2.listOf("儿子", "和", "的", "朋友", "谁", "妈妈"), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 3), context.getString(R.string.title_exercise_structure_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                23, ListUtils2.listOf("hsk100138", "hsk101861", "hsk101862", "hsk101863"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 2, 4), context.getString(R.string.title_exercise_structure_2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                41, ListUtils2.listOf("hsk100120", "hsk101863", "hsk101864", "hsk101865"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 2, 5), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST,
                                null, ListUtils2.listOf("hsk100091", "hsk100014", "hsk101861", "hsk101862", "hsk101863"), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 6), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                null, ListUtils2.listOf("hsk100091", "hsk100014", "hsk101861", "hsk101862", "hsk101863"), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 7), context.getString(R.string.title_exercise_audio), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                333, ListUtils2.listOf("hsk100018", "hsk100191", "hsk100231"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 2, 8), context.getString(R.string.title_exercise_base_3), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                279, ListUtils2.listOf("hsk100031", "hsk100034", "hsk100195", "hsk101866"), null, 960
                        )
                )),
                new CourseUnit(getUnitId(6, 3), StringHelper.concat(context.getString(R.string.title_unit), " 3"), ListUtils2.listOf(
                        new Lesson(
                                getLessonId(6, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING,
                                null, ListUtils2.listOf("爸爸", "妈妈", "儿子", "女儿", "家", "有", "个", "和", "的", "朋友", "谁", "口"), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                null, ListUtils2.listOf("hsk100015", "hsk100149", "hsk100014", "hsk101860", "hsk100091", "hsk101816", "hsk100018", "hsk101861", "hsk101862", "hsk101863"), null, 976
                        )
                ))
        ), ListUtils2.listOf(
                "爸爸", "妈妈", "儿子", "女儿", "家", "有", "个", "和", "的", "朋友", "谁", "口"
        ), getChapterId(6), AccessLevel.PRO, 896);
    }

    /**
     * Same course id, unit ids and lesson ids as createCourseV3, but unit 1 has 11 lessons and
     * unit 2 has 12. Lesson numbers within a unit run 1..n without gaps.
     */
    public Course createCourseV2(final Context context) {
        // Used only by lesson 1.1. This is the same id sequence as unit3Ids in createCourseV3, and
        // it also goes with exercise number 326 there.
        final List<String> unit1Ids = ListUtils2.listOf("hsk100030", "hsk100122", "hsk100055", "hsk100018");
        // The same list object feeds lesson 1.8 (list fill the gap) and lesson 1.10 (do they
        // match). Unit 3's structure lesson starts with these 9 ids in this order and then appends
        // unit 2's 8 sentence ids, 17 in all. The unit 1 flashcard question list has the same ids
        // plus a second hsk100018 to reach 10, matching its 10 words.
        final List<String> unit2Ids = ListUtils2.listOf(
                "hsk100014", "hsk100015", "hsk102121", "hsk102122", "hsk102124", "hsk102123", "hsk100091", "hsk101816", "hsk100018"
        );
        // Used only by lesson 1.6, with exercise number 12, the same pairing as unit2Ids in
        // createCourseV3.
        final List<String> unit3Ids = ListUtils2.listOf("hsk100093", "hsk100018", "hsk100119");

        // Unit 3's writing list is unit 1's 10 words followed by unit 2's 9, 19 in all. The course
        // word list passed at the end holds only 12 of them, in a different order, unlike
        // createCourseV3, where it equals the unit 3 writing list. In unit 2, the flashcard
        // question list has 9 ids to match 9 words; its last entry repeats hsk100093. The two
        // sentence lessons use only the first 8 ids. Both story lessons take the same single story
        // id.
        return new Course(getCourseId(6), ViewUtils2.concat3(context.getString(R.string.course_hsk_level), " 6 - ", context.getString(R.string.course_hsk_level_2)), context.getString(R.string.course_hsk_level_1_slogan), ListUtils2.listOf(
                new CourseUnit(getUnitId(6, 1), StringHelper.concat(context.getString(R.string.title_unit), " 1"), ListUtils2.listOf(
                        new Lesson(
                                getLessonId(6, 1, 1), context.getString(R.string.title_exercise_base_2), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                326, unit1Ids, null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 1, 2), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, ListUtils2.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), ListUtils2.listOf(
                                "hsk100014", "hsk100015", "hsk102121", "hsk102122", "hsk102123", "hsk102124", "hsk100091", "hsk101816", "hsk100018", "hsk100018"
                        ), 912
                        ),
                        new Lesson(
                                getLessonId(6, 1, 3), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS,
                                null, ListUtils2.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 4), context.getString(R.string.title_exercise_erhua), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                5, ListUtils2.listOf("hsk100015", "hsk100014", "hsk101861", "hsk100203"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 1, 5), AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                null, ListUtils2.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 6), context.getString(R.string.title_exercise_base_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                12, unit3Ids, null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 1, 7), AppNavigator.getTitleForType(context, ActivityType.WORD_STROKE_COUNT), LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT,
                                null, ListUtils2.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                null, unit2Ids, null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 9), context.getString(R.string.title_exercise_base_4), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                8, ListUtils2.listOf("hsk101841", "hsk101837", "hsk101824", "hsk101823", "hsk100018", "hsk100015"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 1, 10), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH), LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH,
                                null, unit2Ids, null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 1, 11), context.getString(R.string.title_exercise_word), LessonType.LESSON_HANZI, ActivityType.WORD_MULTI_OPTION,
                                206, ListUtils2.listOf("她", "妈妈", "吃", "喝"), null, 960
                        )
                )),
                new CourseUnit(getUnitId(6, 2), StringHelper.concat(context.getString(R.string.title_unit), " 2"), ListUtils2.listOf(
                        new Lesson(
                                getLessonId(6, 2, 1), AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST), LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST,
                                null, ListUtils2.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), ListUtils2.listOf(
                                "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125", "hsk100093"
                        ), 912
                        ),
                        new Lesson(
                                getLessonId(6, 2, 2), AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN), LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN,
                                null, ListUtils2.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 3), context.getString(R.string.title_exercise_structure_1), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                23, ListUtils2.listOf("hsk100107", "hsk101861", "hsk101862", "hsk101863", "hsk100224"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 2, 4), AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS), LessonType.VOCABULARY, ActivityType.FLASHCARDS_PAIR_CARDS,
                                null, ListUtils2.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 5), context.getString(R.string.title_exercise_structure_2), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE,
                                41, ListUtils2.listOf("hsk100120", "hsk101863", "hsk101864", "hsk101865"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 2, 6), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE), LessonType.VOCABULARY, ActivityType.WORD_HANZI_CHOICE,
                                null, ListUtils2.listOf(
                                "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 7), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST), LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                null, ListUtils2.listOf(
                                "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 8), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION), LessonType.SENTENCES, ActivityType.SENTENCE_PRONUNCIATION,
                                null, ListUtils2.listOf(
                                "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 9), context.getString(R.string.title_exercise_base_3), LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_FILL_THE_GAP,
                                279, ListUtils2.listOf("hsk101859", "hsk100034", "hsk101988", "hsk101866", "hsk102272"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 2, 10), context.getString(R.string.title_exercise_audio), LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION,
                                333, ListUtils2.listOf("hsk100018", "hsk200420", "hsk100231"), null, 960
                        ),
                        new Lesson(
                                getLessonId(6, 2, 11), AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING), LessonType.STORY, ActivityType.STORY_READ_LISTENING,
                                null, Collections.singletonList("hsk1_s003_b_1"), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 2, 12), AppNavigator.getTitleForType(context, ActivityType.STORY_SORT_THE_STORY), LessonType.STORY, ActivityType.STORY_SORT_THE_STORY,
                                null, Collections.singletonList("hsk1_s003_b_1"), null, 976
                        )
                )),
                new CourseUnit(getUnitId(6, 3), StringHelper.concat(context.getString(R.string.title_unit), " 3"), ListUtils2.listOf(
                        new Lesson(
                                getLessonId(6, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING), LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING,
                                null, ListUtils2.listOf(
                                "妈妈", "爸爸", "弟弟", "哥哥", "姐姐", "妹妹", "儿子", "女儿", "个", "有", "的", "谁", "家", "口", "狗", "猫", "孩子", "家人", "只"
                        ), null, 976
                        ),
                        new Lesson(
                                getLessonId(6, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE), LessonType.SENTENCES, ActivityType.SENTENCE_STRUCTURE,
                                null, ListUtils2.listOf(
                                "hsk100014", "hsk100015", "hsk102121", "hsk102122", "hsk102124", "hsk102123", "hsk100091", "hsk101816", "hsk100018", "hsk100170", "hsk101864", "hsk101860", "hsk102013", "hsk200462", "hsk100093", "hsk200277", "hsk102125"
                        ), null, 976
                        )
                ))
        ), ListUtils2.listOf(
                "爸爸", "妈妈", "儿子", "女儿", "家", "有", "个", "的", "口", "狗", "猫", "谁"
        ), getChapterId(6), AccessLevel.PRO, 896);
    }

/**
 * Two fixed level-7 course layouts. Each builder returns a fully populated Course, so changing
 * content means editing the literals below, not adding runtime logic.
 */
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
                , ListUtils2.listOf(new CourseUnit(getUnitId(level, 1), StringHelper.concat(context.getString(R.string.section1), " 1"), ListUtils2.listOf(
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
                        , new CourseUnit(getUnitId(level, 2), StringHelper.concat(context.getString(R.string.section1), " 2"), ListUtils2.listOf(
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
                        , new CourseUnit(getUnitId(level, 3), StringHelper.concat(context.getString(R.string.section1), " 3"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION), LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null
                                , ListUtils2.listOf("年", "月", "号", "星期", "今天", "明天", "昨天", "上午", "中午", "下午", "点", "分钟", "现在"), null, 976),
                        new Lesson(getLessonId(level, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null
                                , ListUtils2.listOf("hsk100231", "hsk101867", "hsk100194", "hsk100032", "hsk100230", "hsk101815", "hsk101876", "hsk200258", "hsk100205", "hsk101877", "hsk101878", "hsk100150"), null, 976))))
                , ListUtils2.listOf("年", "月", "号", "星期", "今天", "明天", "昨天", "上午", "中午", "下午", "点", "分钟", "现在")
                , getChapterId(level)
                , AccessLevel.PRO
                , 896);
    }

    /**
     * Builds the alternate level-7 course with sections of 9, 9 and 2 lessons. It passes the same
     * level as buildStandardCourse, so both yield the same course id and tag from getCourseId(7)
     * and getChapterId(7) and cannot coexist as separate courses. The context must be non-null for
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
                , ListUtils2.listOf(new CourseUnit(getUnitId(level, 1), StringHelper.concat(context.getString(R.string.section1), " 1"), ListUtils2.listOf(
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
                        , new CourseUnit(getUnitId(level, 2), StringHelper.concat(context.getString(R.string.section1), " 2"), ListUtils2.listOf(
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
                        , new CourseUnit(getUnitId(level, 3), StringHelper.concat(context.getString(R.string.section1), " 3"), ListUtils2.listOf(
                        new Lesson(getLessonId(level, 3, 1), AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION), LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null
                                , ListUtils2.listOf("点", "时候", "现在", "分钟", "上午", "下午", "中午", "半", "后", "前", "晚", "晚上", "小时", "早", "早上"), null, 976),
                        new Lesson(getLessonId(level, 3, 2), AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP), LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null
                                , ListUtils2.listOf("hsk200258", "hsk102126", "hsk101885", "hsk100174", "hsk100205", "hsk101877", "hsk102127", "hsk101878", "hsk102128", "hsk102129", "hsk102130", "hsk102131", "hsk102134", "hsk102135", "hsk102132", "hsk102133", "hsk102258"), null, 976))))
                , ListUtils2.listOf("上午", "中午", "下午", "点", "分钟", "现在", "时候")
                , getChapterId(level)
                , AccessLevel.PRO
                , 896);
    }

/**
 * Holds the level 8 course plans for two curriculum variants. Each builder returns a new Course on
 * every call and caches nothing, so every call reads its strings again from the given Context.
 * Titles are resolved in that Context's current locale, so build a fresh plan after a
 * configuration change rather than keeping an old one.
 */
    /**
     * Builds the v3 level 8 plan: unit 1 has eight lessons, unit 2 has nine and unit 3 has two,
     * all at AccessLevel.PRO. Each Lesson takes an id, a title, a LessonType, an ActivityType, an
     * optional number, a content list, an optional second list and a trailing int. The optional
     * number is null on lessons titled by AppNavigator.getTitleForType and set on lessons with
     * their own string resource. The second list appears only on FLASHCARD_LIST lessons and lines
     * up by position with the word list, five and five in unit 1 and six and six in unit 2, so
     * keep both lists the same length and order. Story lessons pass a single story id through
     * CollectionsKt.listOf, and both story activities in unit 2 share that id.
     */
    public Course buildV3Plan(Context context) {
        // Unit and lesson numbers go to unitId and lessonId as literals, not from their place in
        // the list. Inserting or moving a lesson means renumbering by hand, and the numbers must
        // stay unique within a unit. The " 8 - " in the title is also a literal, so changing lev
        // alone leaves the title at 8.
        final int lev = 8;
        // Unit 3 reviews everything before it. Its writing list is unit 1's five words plus unit
        // 2's six (5 + 6 = 11), and its fill-the-gap list is unit 1's seven sentence ids plus unit
        // 2's six (7 + 6 = 13). The course-level word list below is the same 11 words. Adding a
        // word or sentence to unit 1 or 2 means adding it to these review lists too. Trailing ints
        // repeat by lesson kind: every FLASHCARD_LIST lesson passes 912, and most practice lessons
        // pass 976.
        return new Course(
            getCourseId(lev),
            ViewUtils2.concat3(context.getString(R.string.unit), " 8 - ", context.getString(R.string.gen_hsk)),
            context.getString(R.string.gen_hsk_what_you_will_learn),
            CollectionsKt.listOf(
                new CourseUnit(
                    getUnitId(lev, 1),
                    Strings.concat(context.getString(R.string.lesson), " 1"),
                    CollectionsKt.listOf(
                        new Lesson(
                            getLessonId(lev, 1, 1),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARD_LIST,
                            null,
                            CollectionsKt.listOf("老师", "学校", "学习", "同学", "学生"),
                            CollectionsKt.listOf("hsk100059", "hsk100058", "hsk100054", "hsk100218", "hsk100077"),
                            912),
                        new Lesson(
                            getLessonId(lev, 1, 2),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARDS_MULTI_CARDS,
                            null,
                            CollectionsKt.listOf("老师", "学校", "学习", "同学", "学生"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 1, 3),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_TONE_CHOICE,
                            null,
                            CollectionsKt.listOf("老师", "学校", "学习", "同学", "学生"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 1, 4),
                            context.getString(R.string.hsk1m8l1_lesson_grammar),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.WORD_BOARD_GAME,
                            291,
                            CollectionsKt.listOf("学生", "同学", "老师", "朋友", "家", "名字"),
                            null,
                            960),
                        new Lesson(
                            getLessonId(lev, 1, 5),
                            context.getString(R.string.hsk2m8l7_lesson_hanzi),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.WORD_MULTI_OPTION,
                            207,
                            CollectionsKt.listOf("女", "水", "口", "心", "日"),
                            null,
                            832),
                        new Lesson(
                            getLessonId(lev, 1, 6),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                            null,
                            CollectionsKt.listOf("hsk100059", "hsk100077", "hsk100058",  "hsk100054",  "hsk100055",  "hsk100056", "hsk100218"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 1, 7),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_DO_THEY_MATCH,
                            null,
                            CollectionsKt.listOf("hsk100059", "hsk100077", "hsk100058",  "hsk100054",  "hsk100055",  "hsk100056", "hsk100218"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 1, 8),
                            context.getString(R.string.hsk1m8l7_lesson_grammar),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.SENTENCE_STRUCTURE,
                            21,
                            CollectionsKt.listOf("hsk100059", "hsk100218", "hsk100077", "hsk100120", "hsk101835"),
                            null,
                            960))),
                new CourseUnit(
                    getUnitId(lev, 2),
                    Strings.concat(context.getString(R.string.lesson), " 2"),
                    CollectionsKt.listOf(
                        new Lesson(
                            getLessonId(lev, 2, 1),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARD_LIST,
                            null,
                            CollectionsKt.listOf("工作", "本", "读", "书", "医生", "医院"),
                            CollectionsKt.listOf("hsk100073", "hsk100119", "hsk101883", "hsk100119", "hsk100071", "hsk100041"),
                            912),
                        new Lesson(
                            getLessonId(lev, 2, 2),
                            AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                            LessonType.VOCABULARY,
                            ActivityType.FLASHCARDS_PAIR_CARDS,
                            null,
                            CollectionsKt.listOf("工作", "本", "读", "书", "医生", "医院"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 2, 3),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_WRITE_PINYIN,
                            null,
                            CollectionsKt.listOf("工作", "本", "读", "书", "医生", "医院"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 2, 4),
                            context.getString(R.string.hsk1m8l3_lesson_lexical_grammar),
                            LessonType.LESSON_LEXICAL,
                            ActivityType.SENTENCE_STRUCTURE,
                            210,
                            CollectionsKt.listOf("hsk101818", "hsk101934", "hsk101935", "hsk101936"),
                            null,
                            832),
                        new Lesson(
                            getLessonId(lev, 2, 5),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                            null,
                            CollectionsKt.listOf("hsk101883", "hsk100073", "hsk100119", "hsk100041", "hsk100071", "hsk100146"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 2, 6),
                            context.getString(R.string.hsk1m8l4_lesson_lexical_grammar),
                            LessonType.LESSON_GRAMMAR,
                            ActivityType.SENTENCE_STRUCTURE,
                            9,
                            CollectionsKt.listOf("hsk100056", "hsk100072", "hsk101884", "hsk101885"),
                            null,
                            960),
                        new Lesson(
                            getLessonId(lev, 2, 7),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_PRONUNCIATION,
                            null,
                            CollectionsKt.listOf("hsk101883", "hsk100073", "hsk100119", "hsk100041", "hsk100071", "hsk100146"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 2, 8),
                            AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING),
                            LessonType.STORY,
                            ActivityType.STORY_READ_LISTENING,
                            null,
                            CollectionsKt.listOf("hsk1_s005_1"),
                            null,
                            848),
                        new Lesson(
                            getLessonId(lev, 2, 9),
                            AppNavigator.getTitleForType(context, ActivityType.STORY_SORT_THE_STORY),
                            LessonType.STORY,
                            ActivityType.STORY_SORT_THE_STORY,
                            null,
                            CollectionsKt.listOf("hsk1_s005_1"),
                            null,
                            848))),
                new CourseUnit(
                    getUnitId(lev, 3),
                    Strings.concat(context.getString(R.string.lesson), " 3"),
                    CollectionsKt.listOf(
                        new Lesson(
                            getLessonId(lev, 3, 1),
                            AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                            LessonType.VOCABULARY,
                            ActivityType.WORD_HANZI_WRITING,
                            null,
                            CollectionsKt.listOf("老师", "学生", "学校", "学习", "同学", "工作", "医生", "医院", "书", "读", "本"),
                            null,
                            976),
                        new Lesson(
                            getLessonId(lev, 3, 2),
                            AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                            LessonType.SENTENCES,
                            ActivityType.SENTENCE_FILL_THE_GAP,
                            null,
                            CollectionsKt.listOf("hsk100059", "hsk100077", "hsk100058",  "hsk100054",  "hsk100055",  "hsk100056", "hsk100218", "hsk101883", "hsk100073", "hsk100119", "hsk100041", "hsk100071", "hsk100146"),
                            null,
                            976)))),
            CollectionsKt.listOf("老师", "学生", "学校", "学习", "同学", "工作", "医生", "医院", "书", "读", "本"),
            getChapterId(lev),
            AccessLevel.PRO,
            896
        );
    }

    /**
     * Builds the v2 level 8 plan with the same Course, Unit and Lesson layout as buildV3Plan. Unit
     * 1 has eight lessons, unit 2 has nine and unit 3 has two, all PRO. Several lessons are copied
     * literally from the v3 plan with the same string resource, number and word list, such as the
     * ones passing 291, 207, 21 and 9. An edit to one of them in one plan does not reach the
     * other. The culture lesson in unit 2 passes null for both lists together with
     * ActivityType.NO_ACTION, so a Lesson here may carry no content list at all.
     */
    public Course buildV2Plan(Context context) {
        // As in buildV3Plan, the ids take literal unit and lesson numbers, and the title hardcodes
        // " 8 - ". Changing lev alone does not renumber anything or retitle the course.
        final int lev = 8;
        // This plan passes the fixed tag "ch1m27" where buildV3Plan calls getChapterId(lev), so its
        // tag does not follow lev. The course-level word list repeats only unit 1's nine words.
        // Unit 3's fill-the-gap list is unit 1's twelve sentence ids followed by unit 2's eleven
        // (12 + 11 = 23), in that order. Keep it in step when either unit's sentence list changes.
        return new Course(
                getCourseId(lev),
                ViewUtils2.concat3(context.getString(R.string.unit), " 8 - ", context.getString(R.string.level_ultimate_title)),
                context.getString(R.string.ultimate_level_what_you_will_learn),
                CollectionsKt.listOf(
                        new CourseUnit(
                                getUnitId(lev, 1),
                                Strings.concat(context.getString(R.string.lesson), " 1"),
                                CollectionsKt.listOf(
                                        new Lesson(
                                                getLessonId(lev, 1, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                CollectionsKt.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                                                CollectionsKt.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137"),
                                                912),
                                        new Lesson(
                                                getLessonId(lev, 1, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARDS_MULTI_CARDS,
                                                null,
                                                CollectionsKt.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 1, 3),
                                                context.getString(R.string.hsk1m8l5_lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                11,
                                                CollectionsKt.listOf("hsk102153", "hsk100013", "hsk101931", "hsk200521"),
                                                null,
                                                960),
                                        new Lesson(
                                                getLessonId(lev, 1, 4),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_TONE_CHOICE,
                                                null,
                                                CollectionsKt.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 1, 5),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                                null,
                                                CollectionsKt.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 1, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_DO_THEY_MATCH, null, CollectionsKt.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 1, 7),
                                                context.getString(R.string.hsk1m8l7_lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                21,
                                                CollectionsKt.listOf("hsk100059", "hsk100218", "hsk100077", "hsk100120", "hsk101835"),
                                                null,
                                                960),
                                        new Lesson(
                                                getLessonId(lev, 1, 8),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                null,
                                                CollectionsKt.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136"),
                                                null,
                                                976))),
                        new CourseUnit(
                                getUnitId(lev, 2),
                                Strings.concat(context.getString(R.string.lesson), " 2"),
                                CollectionsKt.listOf(
                                        new Lesson(
                                                getLessonId(lev, 2, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARD_LIST,
                                                null,
                                                CollectionsKt.listOf("大学", "大学生", "读书", "下课", "小学", "小学生", "中学", "中学生", "听见"),
                                                CollectionsKt.listOf("hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144"),
                                                912),
                                        new Lesson(
                                                getLessonId(lev, 2, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
                                                LessonType.VOCABULARY,
                                                ActivityType.FLASHCARDS_PAIR_CARDS,
                                                null,
                                                CollectionsKt.listOf("大学", "大学生", "读书", "下课", "小学", "小学生", "中学", "中学生", "听见"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 2, 3),
                                                context.getString(R.string.hsk2m8l3_lesson_culture),
                                                LessonType.LESSON_CULTURE,
                                                ActivityType.NO_ACTION,
                                                293,
                                                null,
                                                null,
                                                864),
                                        new Lesson(
                                                getLessonId(lev, 2, 4),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_HANZI_WRITING,
                                                null,
                                                CollectionsKt.listOf("大学", "大学生", "读书", "下课", "小学", "小学生", "中学", "中学生", "听见"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 2, 5),
                                                context.getString(R.string.hsk1m8l1_lesson_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.WORD_BOARD_GAME,
                                                291,
                                                CollectionsKt.listOf("学生", "同学", "老师", "朋友", "家", "名字"),
                                                null,
                                                960),
                                        new Lesson(
                                                getLessonId(lev, 2, 6),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                                null,
                                                CollectionsKt.listOf("hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144", "hsk102259", "hsk102260"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 2, 7),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_PRONUNCIATION,
                                                null,
                                                CollectionsKt.listOf("hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144", "hsk102259", "hsk102260"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 2, 8),
                                                context.getString(R.string.hsk2m8l7_lesson_hanzi),
                                                LessonType.LESSON_HANZI,
                                                ActivityType.WORD_MULTI_OPTION, 207,
                                                CollectionsKt.listOf("女", "水", "口", "心", "日"),
                                                null,
                                                832),
                                        new Lesson(
                                                getLessonId(lev, 2, 9),
                                                context.getString(R.string.hsk1m8l4_lesson_lexical_grammar),
                                                LessonType.LESSON_GRAMMAR,
                                                ActivityType.SENTENCE_STRUCTURE,
                                                9,
                                                CollectionsKt.listOf("hsk100056", "hsk100072", "hsk101884", "hsk101885"),
                                                null,
                                                960))),
                        new CourseUnit(
                                getUnitId(lev, 3),
                                Strings.concat(context.getString(R.string.lesson), " 3"),
                                CollectionsKt.listOf(
                                        new Lesson(
                                                getLessonId(lev, 3, 1),
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                                                LessonType.VOCABULARY,
                                                ActivityType.WORD_HANZI_CHOICE,
                                                null,
                                                CollectionsKt.listOf("老师", "学生", "学校", "学习", "同学", "大学", "大学生", "读书", "课", "上课", "上学", "下课", "小学", "小学生", "学", "中学", "中学生", "听见", "没有"),
                                                null,
                                                976),
                                        new Lesson(
                                                getLessonId(lev, 3, 2),
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                                                LessonType.SENTENCES,
                                                ActivityType.SENTENCE_FILL_THE_GAP,
                                                null,
                                                CollectionsKt.listOf("hsk200521", "hsk102028", "hsk100077", "hsk100054", "hsk100059", "hsk100058", "hsk100218", "hsk102146", "hsk102137", "hsk100055", "hsk100056", "hsk102136", "hsk102138", "hsk102139", "hsk101883", "hsk102140", "hsk102145", "hsk102141", "hsk102142",  "hsk102143",  "hsk102144", "hsk102259", "hsk102260"),
                                                null,
                                                976)))),
                CollectionsKt.listOf("课", "学", "学生", "学习", "老师", "学校", "同学", "上课", "上学"),
                "ch1m27",
                AccessLevel.PRO,
                896
        );
    }

    public Course createLevelOnePage(Context context) {
        // Every id below comes from this number through levelId, chapterId, lessonId and levelKey.
        // The title text hard-codes " 9 - " separately, so changing this value also means changing
        // that literal.
        int level = 9;

        String levelId = getCourseId(level);
        // Joins three pieces: the level string, the literal " 9 - ", then the beginner string.
        // Strings "L" and "B" would give "L 9 - B".
        String levelTitle = ViewUtils2.concat3(context.getString(R.string.level), " 9 - ", context.getString(R.string.course_beginner));
        String levelDescription = context.getString(R.string.course_level_1_description);
        String ch1_id = getUnitId(level, 1);
        String ch1_title = StringHelper.concat(context.getString(R.string.chapter), " 1");

        // The word list and the id list both hold six entries in this order. Edit them together so
        // their lengths stay equal.
        Lesson ch1_lesson1 = new Lesson(getLessonId(level, 1, 1),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARD_LIST,
                null,
                ListUtils2.listOf("去", "时候", "回", "请", "坐", "来"), ListUtils2.listOf("hsk100131", "hsk100182", "hsk100181", "hsk100247", "hsk100247", "hsk100019"),
                912);

        // Uses the same six words as lesson 1, as does lesson 3. A word changed in lesson 1 has to
        // be changed in all three lists.
        Lesson ch1_lesson2 = new Lesson(getLessonId(level, 1, 2),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARDS_PINYIN_CARDS,
                null,
                ListUtils2.listOf("去", "时候", "回", "请", "坐", "来"), null,
                976);

        Lesson ch1_lesson3 = new Lesson(getLessonId(level, 1, 3),
                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
                LessonType.VOCABULARY,
                ActivityType.WORD_HANZI_CHOICE,null,
                ListUtils2.listOf("去", "时候", "回", "请", "坐", "来"), null,
                976);

        // 15 * 64 evaluates to 960. The grammar lessons pass this product where most of the
        // vocabulary and sentence lessons pass 976.
        Lesson ch1_lesson4 = new Lesson(getLessonId(level, 1, 4),
                context.getString(R.string.prepositions),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                34,
                ListUtils2.listOf("hsk100108", "hsk100127", "hsk100072"), null,
                15* 64);


        Lesson ch1_lesson5 = new Lesson(getLessonId(level, 1, 5),
                context.getString(R.string.sentences_with_ci),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                17,
                ListUtils2.listOf("hsk100207", "hsk100116", "hsk100182", "hsk200258"), null,
                15* 64);


        Lesson ch1_lesson6 = new Lesson(getLessonId(level, 1, 6),
                context.getString(R.string.sentences_with_clocktime),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                18,
                ListUtils2.listOf("hsk100205", "hsk101886", "hsk101887"), null,
                15 * 64);

        Lesson ch1_lesson7 = new Lesson(getLessonId(level, 1, 7),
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
                        new Lesson(getLessonId(level, 1, 8),
                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                LessonType.SENTENCES,
                                ActivityType.SENTENCE_DO_THEY_MATCH,
                                null,
                                ListUtils2.listOf("hsk100131", "hsk100182", "hsk100019", "hsk100181", "hsk100247"),
                                null,
                                976));

        CourseUnit ch1 = new CourseUnit(ch1_id, ch1_title, ch1_lessons);
        //---------------------------------------------------------------------
        //----------------------------Cap 2------------------------------------
        //---------------------------------------------------------------------

        String ch2_id = getUnitId(level, 2);
        String ch2_title = StringHelper.concat(context.getString(R.string.chapter), " 2");

        // Five words and five ids, in the same order, as in chapter 1.
        Lesson ch2_lesson1 = new Lesson(getLessonId(level, 2, 1),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARD_LIST,
                null,
                ListUtils2.listOf("请问", "怎么", "出租车", "飞机", "开车"), ListUtils2.listOf("hsk100237", "hsk101888", "hsk101892", "hsk101893", "hsk101894"),
                912);

        Lesson ch2_lesson2 = new Lesson(getLessonId(level, 2, 2),
                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
                LessonType.VOCABULARY,
                ActivityType.WORD_HANZI_WRITING,
                null,
                ListUtils2.listOf("请问", "怎么", "出租车", "飞机", "开车"), null,
                976);

        Lesson ch2_lesson3 = new Lesson(getLessonId(level, 2, 3),
                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS),
                LessonType.VOCABULARY,
                ActivityType.FLASHCARDS_HANZI_CARDS,
                null,
                ListUtils2.listOf("请问", "怎么", "出租车", "飞机", "开车"), null,
                976);


        Lesson ch2_lesson4 = new Lesson(getLessonId(level, 2, 4),
                context.getString(R.string.notsureif_that_u_still_using_this),
                LessonType.LESSON_GRAMMAR,
                ActivityType.SENTENCE_STRUCTURE,
                45,
                ListUtils2.listOf("hsk101888", "hsk101889", "hsk101890", "hsk101891"), null,
                15* 64);


        Lesson ch2_lesson5 = new Lesson(getLessonId(level, 2, 5),
                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                LessonType.SENTENCES,
                ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                null,
                ListUtils2.listOf("hsk100237", "hsk101888", "hsk101892", "hsk101893", "hsk101894"), null,
                976);

        Lesson ch2_lesson6 = new Lesson(getLessonId(level, 2, 6),
                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
                LessonType.SENTENCES,
                ActivityType.SENTENCE_PRONUNCIATION,
                null,
                ListUtils2.listOf("hsk100237", "hsk101888", "hsk101892", "hsk101893", "hsk101894"), null,
                976);

        // Unlike the other chapter 2 lessons, this word list mixes in chapter 1 words (回, 来, 请)
        // and two words used nowhere else in this level. 13 * 64 evaluates to 832.
        Lesson ch2_lesson7 = new Lesson(getLessonId(level, 2, 7),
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

        CourseUnit ch2 = new CourseUnit(ch2_id, ch2_title, ch2_lessons);

        //---------------------------------------------------------------------
        //----------------------------Cap 3------------------------------------
        //---------------------------------------------------------------------

        String ch3_id = getUnitId(level, 3);
        String ch3_title = StringHelper.concat(context.getString(R.string.chapter), " 3");

        // Review list of the six chapter 1 words plus the five chapter 2 words, eleven in all. A
        // word added to either chapter has to be added here too.
        Lesson ch3_lesson1 = new Lesson(getLessonId(level, 3, 1),
                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                LessonType.VOCABULARY,
                ActivityType.WORD_TONE_CHOICE,
                null,
                ListUtils2.listOf("去", "来", "回", "请", "请问", "怎么","出租车","飞机","时候","坐","开车"), null,
                976);

        // These ten ids are the five from chapter 1's sentence lessons plus the five from chapter
        // 2's word list.
        Lesson ch3_lesson2 = new Lesson(getLessonId(level, 3, 2),
                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
                LessonType.SENTENCES,
                ActivityType.SENTENCE_FILL_THE_GAP,
                null,
                ListUtils2.listOf("hsk100131", "hsk100182", "hsk100019", "hsk100181", "hsk100237","hsk100247","hsk101888", "hsk101892", "hsk101893", "hsk101894"), null,
                976);


        List<Lesson> ch3_lessons = ListUtils2.listOf(ch3_lesson1, ch3_lesson2);

        CourseUnit ch3 = new CourseUnit(ch3_id, ch3_title, ch3_lessons);




        List<CourseUnit> units = ListUtils2.listOf(ch1, ch2, ch3);

        // The course word list repeats chapter 3's eleven review words, so the three lists change
        // together.
        Course level_1_course = new Course(levelId,
                levelTitle,
                levelDescription,
                units,
                ListUtils2.listOf("去", "来", "回", "请", "请问", "怎么","出租车","飞机","时候","坐","开车"), getChapterId(level),
                AccessLevel.PRO,
                896);

        return level_1_course;
    }


    /**
     * An exam course holds one unit with one lesson and no word list. This one sits under level
     * 27.
     */
    public Course createExamChapterOne(Context context) {

        Lesson advancedExamChapter1Lesson = new Lesson(getLessonId(27, 1, 1),
                AppNavigator.getTitleForType(context, ActivityType.EXAM_ADVANCED),
                LessonType.EXAM,
                ActivityType.EXAM_ADVANCED,
                null,
                null, null,
                1008);

        CourseUnit unitThatContainsExamCh1 = new CourseUnit(getUnitId(27, 1),
                StringHelper.concat(context.getString(R.string.chapter), " 1"),
                FontTypefaceFactory.singletonList(advancedExamChapter1Lesson));

        // requireNonNull throws NullPointerException here if either string is null, rather than
        // building a course without a title or description. Both exam courses pass the same key,
        // "ch_exam".
        return new Course(getCourseId(27),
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

        Lesson advancedExamChapter2Lesson = new Lesson(getLessonId(28, 1, 1),
                AppNavigator.getTitleForType(context, ActivityType.EXAM_ADVANCED),
                LessonType.EXAM,
                ActivityType.EXAM_ADVANCED,
                null,
                null, null,
                1008);

        CourseUnit unitThatContainsExamCh1 = new CourseUnit(getUnitId(28, 1),
                StringHelper.concat(context.getString(R.string.chapter), " 1"),
                FontTypefaceFactory.singletonList(advancedExamChapter2Lesson));

        return new Course(getCourseId(28),
                Objects.requireNonNull(context.getString(R.string.exam_advanced)),
                Objects.requireNonNull(context.getString(R.string.exam_advanced_description)),
                FontTypefaceFactory.singletonList(unitThatContainsExamCh1),
                null,
                "ch_exam",
                AccessLevel.PRO,
                784);
    }

/**
 * Supplies course definitions per version. buildCourse2 branches only on the index field. Only
 * case 1 assembles chapters inline; the other cases delegate to helpers or return a course with no
 * chapters built here.
 */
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
    public final Course2 buildCourse2(Context context) {
        int index = this.index;
        // Passed as the chapter list for the courses that build no chapters here, which are case 2
        // and default. Case 1 builds its own list instead.
        List<Course> emptyChapters = Collections.emptyList();
        // Each case returns directly, so no branch falls through to the next.
        switch (index) {
            case 0:
                return buildCourse3(context);
            case 1: {
                // The course id comes from getVersionId for cases 1, 2 and default alike, so these
                // courses differ only in name, description and chapters.
                String courseId = getVersionId();
                // Case 1 takes its description from resource 2131691421. Case 2 and default share
                // 2131691420 instead.
                String description = context.getString(2131691421);

                // Chapter 1
                CourseUnit chapter1Unit1 = new CourseUnit(getUnitId(1, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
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
                Course chapter1 = new Course(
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
                CourseUnit chapter2Unit1 = new CourseUnit(getUnitId(2, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(2, 1, 1),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"你好", "我", "你", "他", "她", "它", "叫", "什么", "名字", "是"}),
                                        ArrayUtils2.asList(new String[]{"hsk102238", "hsk101823", "hsk101819", "hsk101824", "hsk101820",
                                                "hsk102103", "hsk100045", "hsk100045", "hsk101821", "hsk101824"}),
                                        912),
                                new Lesson(
                                        getLessonId(2, 1, 2),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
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
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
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
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST_DO_THEY_MATCH),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk100001", "hsk102238", "hsk101823", "hsk101819", "hsk101824",
                                                "hsk101820", "hsk102103", "hsk100045", "hsk101821"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 1, 7),
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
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
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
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
                CourseUnit chapter2Unit2 = new CourseUnit(getUnitId(2, 2),
                        StringUtils.concat(context.getString(2131691416), " 2"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(2, 2, 1),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"呢", "们", "我们", "你们", "他们", "她们", "它们", "您", "再见", "和"}),
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102107", "hsk102105", "hsk102239", "hsk102106",
                                                "hsk102106", "hsk102107", "hsk102104", "hsk102240", "hsk102105"}),
                                        912),
                                new Lesson(
                                        getLessonId(2, 2, 2),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS),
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
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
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
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102238", "hsk102107", "hsk102105", "hsk102106",
                                                "hsk102104", "hsk100008", "hsk102239", "hsk102240"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 7),
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_DO_THEY_MATCH,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101822", "hsk102238", "hsk102107", "hsk102105", "hsk102106",
                                                "hsk102104", "hsk100008", "hsk102239", "hsk102240"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(2, 2, 8),
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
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
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE),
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
                CourseUnit chapter2Unit3 = new CourseUnit(getUnitId(2, 3),
                        StringUtils.concat(context.getString(2131691416), " 3"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(2, 3, 1),
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION),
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
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP),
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
                Course chapter2 = new Course(
                        chapter2Id,
                        chapter2Title,
                        chapter2Description,
                        ArrayUtils2.asList(new CourseUnit[]{chapter2Unit1, chapter2Unit2, chapter2Unit3}),
                        ArrayUtils2.asList(new String[]{
                                "你好", "我", "你", "他", "她", "是", "叫", "名字", "什么", "呢", "再见", "我们", "和"
                        }),
                        getChapterId(2),
                        AccessLevel.FREE,
                        896);

                // Chapters 3 to 8 come from their own builders. Only their position in the array
                // below fixes where they appear in the course.
                Course chapter3 = createChapter3(context);
                Course chapter4 = buildCourse(context);
                Course chapter5 = createUnitFive(context);
                Course chapter6 = createCourseV3(context);
                Course chapter7 = buildStandardCourse(context);
                Course chapter8 = buildV3Plan(context);

                // Chapter 9
                String chapter9Id = getCourseId(9);
                // The title again embeds its number literally (" 9 - "), matching getCourseId(9)
                // only by hand.
                String chapter9Title = ViewUtils2.concat3(context.getString(2131691452), " 9 - ", context.getString(2131691450));
                String chapter9Description = context.getString(2131691449);
                // Lessons 3, 4, 6 and 9 are grammar lessons with their own sentence ids, which do
                // not come from the unit's vocabulary list. Lessons 7 and 8 share the same 8
                // sentence ids.
                CourseUnit chapter9Unit1 = new CourseUnit(getUnitId(9, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(9, 1, 1),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"今天", "昨天", "月", "号", "星期", "年", "了", "去年"}),
                                        ArrayUtils2.asList(new String[]{"hsk100230", "hsk101870", "hsk101867", "hsk100032", "hsk101815",
                                                "hsk100231", "hsk100194", "hsk200538"}),
                                        912),
                                new Lesson(
                                        getLessonId(9, 1, 2),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS),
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
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE),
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
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST_DO_THEY_MATCH,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk100230", "hsk100231", "hsk101870", "hsk101867", "hsk100032",
                                                "hsk101815", "hsk100194", "hsk200538"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 1, 8),
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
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
                CourseUnit chapter9Unit2 = new CourseUnit(getUnitId(9, 2),
                        StringUtils.concat(context.getString(2131691416), " 2"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(9, 2, 1),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST),
                                        LessonType.VOCABULARY,
                                        ActivityType.FLASHCARD_LIST,
                                        null,
                                        ArrayUtils2.asList(new String[]{"明天", "明年", "日", "星期日", "星期天", "第", "今年", "没"}),
                                        ArrayUtils2.asList(new String[]{"hsk101876", "hsk102148", "hsk102149", "hsk102151", "hsk102152",
                                                "hsk102150", "hsk102147", "hsk102153"}),
                                        912),
                                new Lesson(
                                        getLessonId(9, 2, 2),
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN),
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
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING),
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
                                        AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE),
                                        LessonType.VOCABULARY,
                                        ActivityType.WORD_TONE_CHOICE,
                                        null,
                                        ArrayUtils2.asList(new String[]{"明天", "明年", "日", "星期日", "星期天", "第", "今年", "没"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 2, 7),
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST),
                                        LessonType.SENTENCES,
                                        ActivityType.SENTENCE_LIST_FILL_THE_GAP,
                                        null,
                                        ArrayUtils2.asList(new String[]{"hsk101876", "hsk102148", "hsk102149", "hsk102151", "hsk102152",
                                                "hsk102150", "hsk102147", "hsk102153"}),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(9, 2, 8),
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_PRONUNCIATION),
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
                CourseUnit chapter9Unit3 = new CourseUnit(getUnitId(9, 3),
                        StringUtils.concat(context.getString(2131691416), " 3"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(9, 3, 1),
                                        AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PAIR_CARDS),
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
                                        AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH),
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
                Course chapter9 = new Course(
                        chapter9Id,
                        chapter9Title,
                        chapter9Description,
                        ArrayUtils2.asList(new CourseUnit[]{chapter9Unit1, chapter9Unit2, chapter9Unit3}),
                        ArrayUtils2.asList(new String[]{"年", "月", "号", "星期", "今天", "明天", "昨天", "了", "没"}),
                        "ch1m28",
                        AccessLevel.PRO,
                        896);

                // Chapters 10 to 18 come from their own builders and are placed by the array
                // below.
                Course chapter10 = createProCourse(context);
                Course chapter11 = createLevel11ProLessonSet(context);
                Course chapter12 = createFirstUnit(context);
                Course chapter13 = buildFullCourse(context);
                Course chapter14 = buildProCourse(context);
                Course chapter15 = createBasicLessons(context);
                Course chapter16 = buildUnit31(context);
                Course chapter17 = buildUnit15(context);
                Course chapter18 = buildUnit18(context);

                // Basic exam
                CourseUnit chapter30Unit1 = new CourseUnit(getUnitId(30, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        FontTypefaceFactory.singletonList(new Lesson(
                                getLessonId(30, 1, 1),
                                AppNavigator.getTitleForType(context, ActivityType.EXAM_BASIC),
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
                Course basicExam = new Course(
                        getCourseId(30),
                        context.getString(2131692217),
                        context.getString(2131690034),
                        FontTypefaceFactory.singletonList(chapter30Unit1),
                        null,
                        "ch_exam",
                        AccessLevel.PRO,
                        784);

                // Chapter 19
                CourseUnit chapter19Unit1 = new CourseUnit(getUnitId(19, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(19, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131707404), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_MULTI_OPTION,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(19, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131707403), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS)),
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
                Course chapter19 = new Course(
                        getCourseId(19),
                        ViewUtils2.concat4(context.getString(2131691452), " 19 - ", context.getString(2131707369), " (1)"),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter19Unit1),
                        null,
                        getChapterId(16),
                        AccessLevel.PRO,
                        784);

                // Chapter 20
                CourseUnit chapter20Unit1 = new CourseUnit(getUnitId(20, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(20, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131711545), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_TONE_CHOICE,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(20, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131692211), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_WRITE_PINYIN,
                                        null,
                                        null,
                                        null,
                                        1008)
                        }));
                // Course id 20 pairs with getChapterId(17). The title uses concat3 without the "
                // (1)" suffix that chapters 19 and 21 carry.
                Course chapter20 = new Course(
                        getCourseId(20),
                        ViewUtils2.concat3(context.getString(2131691452), " 20 - ", context.getString(2131707365)),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter20Unit1),
                        null,
                        getChapterId(17),
                        AccessLevel.PRO,
                        784);

                // Chapter 21
                CourseUnit chapter21Unit1 = new CourseUnit(getUnitId(21, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(21, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131708653), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_STRUCTURE)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.SENTENCE_STRUCTURE,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(21, 1, 2),
                                        AppNavigator.getTitleForType(context, ActivityType.STORY_READ_LISTENING),
                                        LessonType.STORY,
                                        ActivityType.STORY_READ_LISTENING,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s001_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(21, 1, 3),
                                        ViewUtils2.concat3(context.getString(2131709734), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.SENTENCE_FILL_THE_GAP,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(21, 1, 4),
                                        AppNavigator.getTitleForType(context, ActivityType.STORY_SORT_THE_STORY),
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
                Course chapter21 = new Course(
                        getCourseId(21),
                        ViewUtils2.concat4(context.getString(2131691452), " 21 - ", context.getString(2131707356), " (1)"),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter21Unit1),
                        null,
                        getChapterId(19),
                        AccessLevel.PRO,
                        784);

                // Chapter 22
                CourseUnit chapter22Unit1 = new CourseUnit(getUnitId(22, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(22, 1, 1),
                                        ViewUtils2.concat3(context.getString(2131707405), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_CHOICE)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_HANZI_CHOICE,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(22, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131711226), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_BOARD_GAME)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_BOARD_GAME,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(22, 1, 3),
                                        ViewUtils2.concat3(context.getString(2131708896), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_PINYIN_CARDS)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.FLASHCARDS_PINYIN_CARDS,
                                        null,
                                        null,
                                        null,
                                        1008)
                        }));
                // Course id 22 pairs with getChapterId(18), one lower than chapter 21's, so these
                // values do not increase with chapter order.
                Course chapter22 = new Course(
                        getCourseId(22),
                        ViewUtils2.concat3(context.getString(2131691452), " 22 - ", context.getString(2131707350)),
                        context.getString(2131708941),
                        FontTypefaceFactory.singletonList(chapter22Unit1),
                        null,
                        getChapterId(18),
                        AccessLevel.PRO,
                        784);

                // Intermediate exam
                CourseUnit chapter31Unit1 = new CourseUnit(getUnitId(31, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        FontTypefaceFactory.singletonList(new Lesson(
                                getLessonId(31, 1, 1),
                                AppNavigator.getTitleForType(context, ActivityType.EXAM_INTERMEDIATE),
                                LessonType.EXAM,
                                ActivityType.EXAM_INTERMEDIATE,
                                null,
                                null,
                                null,
                                1008)));
                // Numbered 31 for its ids and placed after chapter 22 in the chapter array. It
                // shares the sixth argument "ch_exam" with the basic exam. Its single lesson is
                // EXAM_INTERMEDIATE with no items.
                Course intermediateExam = new Course(
                        getCourseId(31),
                        context.getString(2131692220),
                        context.getString(2131705296),
                        FontTypefaceFactory.singletonList(chapter31Unit1),
                        null,
                        "ch_exam",
                        AccessLevel.PRO,
                        784);

                // Chapter 23
                CourseUnit chapter23Unit1 = new CourseUnit(getUnitId(23, 1),
                        StringUtils.concat(context.getString(2131691416), " 1"),
                        ArrayUtils2.asList(new Lesson[]{
                                new Lesson(
                                        getLessonId(23, 1, 1),
                                        AppNavigator.getTitleForType(context, ActivityType.STORY_WRITE_THE_STORY),
                                        LessonType.STORY,
                                        ActivityType.STORY_WRITE_THE_STORY,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s003_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(23, 1, 2),
                                        ViewUtils2.concat3(context.getString(2131711057), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_HANZI_WRITING,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(23, 1, 3),
                                        AppNavigator.getTitleForType(context, ActivityType.STORY_WRITE_THE_STORY),
                                        LessonType.STORY,
                                        ActivityType.STORY_WRITE_THE_STORY,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s002_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(23, 1, 4),
                                        ViewUtils2.concat3(context.getString(2131711038), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_STROKE_COUNT)),
                                        LessonType.GAME_PRACTICE,
                                        ActivityType.WORD_STROKE_COUNT,
                                        null,
                                        null,
                                        null,
                                        1008),
                                new Lesson(
                                        getLessonId(23, 1, 5),
                                        AppNavigator.getTitleForType(context, ActivityType.STORY_WRITE_THE_STORY),
                                        LessonType.STORY,
                                        ActivityType.STORY_WRITE_THE_STORY,
                                        null,
                                        FontTypefaceFactory.singletonList("hsk1_s001_b_1"),
                                        null,
                                        976),
                                new Lesson(
                                        getLessonId(23, 1, 6),
                                        ViewUtils2.concat3(context.getString(2131710595), "\n",
                                                AppNavigator.getTitleForType(context, ActivityType.WORD_SIMPLIFIED_VS_TRADITIONAL)),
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
                Course chapter23 = new Course(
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
                Course chapter24 = buildUnit24(context);
                Course chapter25 = buildUnit25(context);
                Course chapter26 = buildUnit26(context);
                Course chapter27 = createExamChapterOne(context);
                Course chapter28 = buildCertificateUnit28(context);

                // This array order, not the numbers in the ids or titles, is the order handed to
                // Course. There are 30 entries: chapters 1 to 18, the basic exam, chapters 19 to
                // 22, the intermediate exam, then chapters 23 to 28. Each builder above has
                // already run in source order before this point, whatever its place here.
                Course[] chapters = new Course[]{
                        chapter1, chapter2, chapter3, chapter4, chapter5, chapter6, chapter7, chapter8, chapter9,
                        chapter10, chapter11, chapter12, chapter13, chapter14, chapter15, chapter16, chapter17,
                        chapter18, basicExam, chapter19, chapter20, chapter21, chapter22, intermediateExam,
                        chapter23, chapter24, chapter25, chapter26, chapter27, chapter28
                };
                // The course name is a literal, not a resource, so it is not localized through
                // context.
                return new Course2(courseId, "HSK 1 v3.0", description, ArrayUtils2.asList(chapters));
            }
            // Builds a course named "HSK 4 v2.0" with no chapters assembled in this method.
            case 2: {
                String courseId = getVersionId();
                String description = context.getString(2131691420);
                return new Course2(courseId, "HSK 4 v2.0", description, emptyChapters);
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
                return new Course2(courseId, "HSK 5 v3.0", description, emptyChapters);
            }
        }
    }

/**
 * Builds the two level-10 courses from fixed content. Every call creates new objects and reads all
 * text through the given Context, so titles follow the current locale.
 */
    /**
     * Builds three units: 7 lessons, 9 lessons, then 2 review lessons over both units' words.
     */
    public Course createProCourse(Context context) {
        String courseCode = getCourseId(10);
        // The title reads as "<level name> 10 - <pro name>", with the subtitle from a separate
        // resource.
        String courseTitle = ViewUtils2.concat3(context.getString(R.string.levelNameHsk), " 10 - ", context.getString(2131707370));
        String courseSubtitle = context.getString(2131707371);
        String unitCode = getUnitId(10, 1);
        String unitTitle = StringHelper.concat(context.getString(R.string.viewCommonName), " 1");
        String lessonCode = getLessonId(10, 1, 1);
        ActivityType lessonActivityType = ActivityType.FLASHCARD_LIST;
        // Activity lessons are titled from their activity type, so two lessons with the same type
        // show the same title.
        String lessonTitle = AppNavigator.getTitleForType(context, lessonActivityType);
        // Only the FLASHCARD_LIST lesson of a unit passes a second id list, as long as the word
        // list (5 and 5 here). Every other lesson passes null in that position.
        Lesson lesson = new Lesson(lessonCode, lessonTitle, LessonType.VOCABULARY, lessonActivityType, null, ArrayUtils2.listOf("天气", "冷", "不", "喜欢", "热"), ArrayUtils2.listOf("hsk100064", "hsk100067", "hsk101895", "hsk101896", "hsk100063"), 912);
        // The last number of a lesson's index must match its position in the unit's list.
        // Inserting a lesson means renumbering the ones after it.
        String lessonCode2 = getLessonId(10, 1, 2);
        ActivityType lessonActivityType2 = ActivityType.FLASHCARDS_MULTI_CARDS;
        String lessonTitle2 = AppNavigator.getTitleForType(context, lessonActivityType2);
        Lesson lesson2 = new Lesson(lessonCode2, lessonTitle2, LessonType.VOCABULARY, lessonActivityType2, null, ArrayUtils2.listOf("天气", "冷", "不", "喜欢", "热"), null, 976);
        String lessonCode3 = getLessonId(10, 1, 3);
        ActivityType lessonActivityType3 = ActivityType.WORD_WRITE_PINYIN;
        String lessonTitle3 = AppNavigator.getTitleForType(context, lessonActivityType3);
        Lesson lesson3 = new Lesson(lessonCode3, lessonTitle3, LessonType.VOCABULARY, lessonActivityType3, null, ArrayUtils2.listOf("天气", "冷", "不", "喜欢", "热"), null, 976);
        String lessonCode4 = getLessonId(10, 1, 4);
        String lessonTitle4 = context.getString(2131706303);
        // Grammar, hanzi and phonetic lessons pass a number as the fifth argument and take their
        // title from their own string resource. Activity-based lessons pass null and take their
        // title from AppNavigator.
        Lesson lesson4 = new Lesson(lessonCode4, lessonTitle4, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 10, ArrayUtils2.listOf("hsk100064", "hsk100220", "hsk100074", "hsk101895"), null, 960);
        String lessonCode5 = getLessonId(10, 1, 5);
        ActivityType lessonActivityType5 = ActivityType.SENTENCE_LIST;
        String lessonTitle5 = AppNavigator.getTitleForType(context, lessonActivityType5);
        // The title comes from SENTENCE_LIST, but the lesson runs SENTENCE_LIST_FILL_THE_GAP. The
        // heading is the generic list name while the activity is the variant.
        Lesson lesson5 = new Lesson(lessonCode5, lessonTitle5, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, ArrayUtils2.listOf("hsk100064", "hsk101895", "hsk101896", "hsk100067", "hsk100063"), null, 976);
        String lessonCode6 = getLessonId(10, 1, 6);
        ActivityType lessonActivityType6 = ActivityType.SENTENCE_DO_THEY_MATCH;
        String lessonTitle6 = AppNavigator.getTitleForType(context, lessonActivityType6);
        Lesson lesson6 = new Lesson(lessonCode6, lessonTitle6, LessonType.SENTENCES, lessonActivityType6, null, ArrayUtils2.listOf("hsk100064", "hsk101895", "hsk101896", "hsk100067", "hsk100063"), null, 976);
        String lessonCode7 = getLessonId(10, 1, 7);
        String lessonTitle7 = context.getString(2131706502);
        Lesson lesson7 = new Lesson(lessonCode7, lessonTitle7, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 28, ArrayUtils2.listOf("hsk100143", "hsk100138", "hsk100069"), null, 960);
        // Unit 1 order is vocabulary first (list, cards, pinyin), then grammar, then sentences,
        // then a second grammar lesson.
        CourseUnit unit1 = new CourseUnit(unitCode, unitTitle, ArrayUtils2.listOf(lesson, lesson2, lesson3, lesson4, lesson5, lesson6, lesson7));
        String unitCode2 = getUnitId(10, 2);
        String unitTitle2 = StringHelper.concat(context.getString(R.string.viewCommonName), " 2");
        String lessonCode8 = getLessonId(10, 2, 1);
        // Reuses lessonActivityType from unit 1, so this lesson is also a FLASHCARD_LIST and gets
        // the same title.
        String lessonTitle8 = AppNavigator.getTitleForType(context, lessonActivityType);
        Lesson lesson8 = new Lesson(lessonCode8, lessonTitle8, LessonType.VOCABULARY, lessonActivityType, null, ArrayUtils2.listOf("下雨", "能", "太", "了", "我们", "都"), ArrayUtils2.listOf("hsk100144", "hsk101898", "hsk100069", "hsk100164", "hsk101899", "hsk101899"), 912);
        String lessonCode9 = getLessonId(10, 2, 2);
        ActivityType lessonActivityType9 = ActivityType.WORD_HANZI_WRITING;
        String lessonTitle9 = AppNavigator.getTitleForType(context, lessonActivityType9);
        Lesson lesson9 = new Lesson(lessonCode9, lessonTitle9, LessonType.VOCABULARY, lessonActivityType9, null, ArrayUtils2.listOf("下雨", "能", "太", "了", "我们", "都"), null, 976);
        String lessonCode10 = getLessonId(10, 2, 3);
        ActivityType lessonActivityType10 = ActivityType.FLASHCARDS_PAIR_CARDS;
        String lessonTitle10 = AppNavigator.getTitleForType(context, lessonActivityType10);
        Lesson lesson10 = new Lesson(lessonCode10, lessonTitle10, LessonType.VOCABULARY, lessonActivityType10, null, ArrayUtils2.listOf("下雨", "能", "太", "了", "我们", "都"), null, 976);
        String lessonCode11 = getLessonId(10, 2, 4);
        String lessonTitle11 = context.getString(2131706558);
        Lesson lesson11 = new Lesson(lessonCode11, lessonTitle11, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 33, ArrayUtils2.listOf("hsk100165", "hsk100140", "hsk100164", "hsk101897"), null, 960);
        String lessonCode12 = getLessonId(10, 2, 5);
        String lessonTitle12 = context.getString(2131706469);
        Lesson lesson12 = new Lesson(lessonCode12, lessonTitle12, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 25, ArrayUtils2.listOf("hsk100061", "hsk100164", "hsk100194", "hsk100069"), null, 960);
        String lessonCode13 = getLessonId(10, 2, 6);
        // Reuses lessonActivityType5 only for the title. The activity itself is
        // SENTENCE_LIST_DO_THEY_MATCH.
        String lessonTitle13 = AppNavigator.getTitleForType(context, lessonActivityType5);
        Lesson lesson13 = new Lesson(lessonCode13, lessonTitle13, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, ArrayUtils2.listOf("hsk100144", "hsk101898", "hsk100069", "hsk101899", "hsk100164"), null, 976);
        String lessonCode14 = getLessonId(10, 2, 7);
        ActivityType lessonActivityType14 = ActivityType.SENTENCE_PRONUNCIATION;
        String lessonTitle14 = AppNavigator.getTitleForType(context, lessonActivityType14);
        Lesson lesson14 = new Lesson(lessonCode14, lessonTitle14, LessonType.SENTENCES, lessonActivityType14, null, ArrayUtils2.listOf("hsk100144", "hsk101898", "hsk100069", "hsk101899", "hsk100164"), null, 976);
        String lessonCode15 = getLessonId(10, 2, 8);
        ActivityType lessonActivityType15 = ActivityType.STORY_READ_LISTENING;
        String lessonTitle15 = AppNavigator.getTitleForType(context, lessonActivityType15);
        // Story lessons pass one story id, and both story lessons of the unit share it.
        Lesson lesson15 = new Lesson(lessonCode15, lessonTitle15, LessonType.STORY, lessonActivityType15, null, ListUtils2.listOf("hsk1_s001_1"), null, 848);
        String lessonCode16 = getLessonId(10, 2, 9);
        ActivityType lessonActivityType16 = ActivityType.STORY_SORT_THE_STORY;
        String lessonTitle16 = AppNavigator.getTitleForType(context, lessonActivityType16);
        Lesson lesson16 = new Lesson(lessonCode16, lessonTitle16, LessonType.STORY, lessonActivityType16, null, ListUtils2.listOf("hsk1_s001_1"), null, 848);
        // This array has exactly two slots, filled by index below. A third review lesson needs a
        // larger array, or it fails with an index error.
        Lesson[] lessonArr3 = new Lesson[2];
        String unitCode3 = getUnitId(10, 3);
        String unitTitle3 = StringHelper.concat(context.getString(R.string.viewCommonName), " 3");
        String lessonCode17 = getLessonId(10, 3, 1);
        ActivityType lessonActivityType17 = ActivityType.WORD_HANZI_CHOICE;
        String lessonTitle17 = AppNavigator.getTitleForType(context, lessonActivityType17);
        // This review list is the union of the unit 1 words (5) and unit 2 words (6), giving 11.
        // It matches the course word list at the end, so edits to a unit's words belong here too.
        lessonArr3[0] = new Lesson(lessonCode17, lessonTitle17, LessonType.VOCABULARY, lessonActivityType17, null, ArrayUtils2.listOf("天气", "热", "冷", "太", "了", "下雨", "喜欢", "能", "我们", "都", "不"), null, 976);
        String lessonCode18 = getLessonId(10, 3, 2);
        ActivityType lessonActivityType18 = ActivityType.SENTENCE_FILL_THE_GAP;
        String lessonTitle18 = AppNavigator.getTitleForType(context, lessonActivityType18);
        lessonArr3[1] = new Lesson(lessonCode18, lessonTitle18, LessonType.SENTENCES, lessonActivityType18, null, ArrayUtils2.listOf("hsk100064", "hsk100063", "hsk100069", "hsk100067", "hsk100144", "hsk100164", "hsk101896", "hsk101895", "hsk101898", "hsk101899"), null, 976);
        // Unit 2 follows the same shape and ends with the two story lessons.
        Lesson[] lessonsUnit2 = {lesson8, lesson9, lesson10, lesson11, lesson12, lesson13, lesson14, lesson15, lesson16};
        CourseUnit[] units = {unit1, new CourseUnit(unitCode2, unitTitle2, ArrayUtils2.listOf(lessonsUnit2)), new CourseUnit(unitCode3, unitTitle3, ArrayUtils2.listOf(lessonArr3))};
        List<CourseUnit> units1 = ArrayUtils2.listOf(units);
        return new Course(courseCode, courseTitle, courseSubtitle, units1, ArrayUtils2.listOf("天气", "热", "冷", "太", "了", "下雨", "喜欢", "能", "我们", "都", "不"), getChapterId(10), AccessLevel.PRO, 896);
    }

    /**
     * Builds three units: 8 lessons, 11 lessons, then 2 review lessons over both units' words.
     */
    public Course createStandardCourse(Context context) {
        // Both methods derive every code from level 10. For example, getLessonId(10, 1, 1)
        // returns the same code for the first lesson of either course.
        String code = getCourseId(10);
        // Same title pattern as the pro course, with this course's own name and subtitle
        // resources.
        String title = ViewUtils2.concat3(context.getString(R.string.levelNameHsk), " 10 - ", context.getString(2131691423));
        String subtitle = context.getString(2131691422);
        String unitCode = getUnitId(10, 1);
        String unitTitle = StringHelper.concat(context.getString(R.string.viewCommonName), " 1");
        String lessonCode = getLessonId(10, 1, 1);
        ActivityType activityType1 = ActivityType.FLASHCARD_LIST;
        String lessonTitle = AppNavigator.getTitleForType(context, activityType1);
        Lesson lesson1 = new Lesson(lessonCode, lessonTitle, LessonType.VOCABULARY, activityType1, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk100070", "hsk102160", "hsk100075", "hsk100121", "hsk102154", "hsk102156"), 912);
        String lessonCode2 = getLessonId(10, 1, 2);
        ActivityType activityType2 = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String lessonTitle2 = AppNavigator.getTitleForType(context, activityType2);
        Lesson lesson2 = new Lesson(lessonCode2, lessonTitle2, LessonType.VOCABULARY, activityType2, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), null, 976);
        String lessonCode3 = getLessonId(10, 1, 3);
        ActivityType activityType3 = ActivityType.WORD_MULTI_OPTION;
        String lessonTitle3 = AppNavigator.getTitleForType(context, activityType3);
        Lesson lesson3 = new Lesson(lessonCode3, lessonTitle3, LessonType.VOCABULARY, activityType3, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), null, 976);
        String lessonCode4 = getLessonId(10, 1, 4);
        String lessonTitle4 = context.getString(2131706523);
        Lesson lesson4 = new Lesson(lessonCode4, lessonTitle4, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 299, ArrayUtils2.listOf("hsk100004", "hsk100197", "hsk100039", "hsk100149", "hsk101815"), null, 960);
        String lessonCode5 = getLessonId(10, 1, 5);
        ActivityType activityType5 = ActivityType.WORD_WRITE_PINYIN;
        String lessonTitle5 = AppNavigator.getTitleForType(context, activityType5);
        Lesson lesson5 = new Lesson(lessonCode5, lessonTitle5, LessonType.VOCABULARY, activityType5, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "店", "饭店", "这个", "那个", "上班"), null, 976);
        String lessonCode6 = getLessonId(10, 1, 6);
        ActivityType activityType6 = ActivityType.SENTENCE_LIST;
        String lessonTitle6 = AppNavigator.getTitleForType(context, activityType6);
        // Titled as a sentence list while running SENTENCE_LIST_PRONUNCIATION.
        Lesson lesson6 = new Lesson(lessonCode6, lessonTitle6, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_PRONUNCIATION, null, ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk102160", "hsk100070", "hsk100075", "hsk100121", "hsk102156", "hsk102242", "hsk100146"), null, 976);
        String lessonCode7 = getLessonId(10, 1, 7);
        ActivityType activityType7 = ActivityType.SENTENCE_DO_THEY_MATCH;
        String lessonTitle7 = AppNavigator.getTitleForType(context, activityType7);
        Lesson lesson7 = new Lesson(lessonCode7, lessonTitle7, LessonType.SENTENCES, activityType7, null, ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk102160", "hsk100070", "hsk100075", "hsk100121", "hsk102156", "hsk102242", "hsk100146"), null, 976);
        String lessonCode8 = getLessonId(10, 1, 8);
        String lessonTitle8 = context.getString(2131706563);
        // The phonetic lesson carries no word or id list and uses NO_ACTION.
        Lesson lesson8 = new Lesson(lessonCode8, lessonTitle8, LessonType.LESSON_PHONETIC, ActivityType.NO_ACTION, 334, null, null, 992);
        Lesson[] lessons = {lesson1, lesson2, lesson3, lesson4, lesson5, lesson6, lesson7, lesson8};
        String unitCode2 = getUnitId(10, 2);
        String unitTitle2 = StringHelper.concat(context.getString(R.string.viewCommonName), " 2");
        String lessonCode9 = getLessonId(10, 2, 1);
        String lessonTitle9 = AppNavigator.getTitleForType(context, activityType1);
        Lesson lesson9 = new Lesson(lessonCode9, lessonTitle9, LessonType.VOCABULARY, activityType1, null, ArrayUtils2.listOf("电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店"), ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102159", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), 912);
        String lessonCode10 = getLessonId(10, 2, 2);
        ActivityType activityType10 = ActivityType.FLASHCARDS_MULTI_CARDS;
        String lessonTitle10 = AppNavigator.getTitleForType(context, activityType10);
        Lesson lesson10 = new Lesson(lessonCode10, lessonTitle10, LessonType.VOCABULARY, activityType10, null, ArrayUtils2.listOf("电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店"), null, 976);
        String lessonCode11 = getLessonId(10, 2, 3);
        String lessonTitle11 = context.getString(2131706503);
        // The hanzi lessons list characters rather than the unit's vocabulary.
        Lesson lesson11 = new Lesson(lessonCode11, lessonTitle11, LessonType.LESSON_HANZI, ActivityType.WORD_HANZI_WRITING, 280, ArrayUtils2.listOf("热", "他", "米饭", "您", "认识"), null, 832);
        String lessonCode12 = getLessonId(10, 2, 4);
        String lessonTitle12 = context.getString(2131706518);
        Lesson lesson12 = new Lesson(lessonCode12, lessonTitle12, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, 294, ArrayUtils2.listOf("hsk100060", "hsk100052", "hsk100007", "hsk102242", "hsk102132"), null, 960);
        String lessonCode13 = getLessonId(10, 2, 5);
        ActivityType activityType13 = ActivityType.WORD_STROKE_COUNT;
        String lessonTitle13 = AppNavigator.getTitleForType(context, activityType13);
        Lesson lesson13 = new Lesson(lessonCode13, lessonTitle13, LessonType.VOCABULARY, activityType13, null, ArrayUtils2.listOf("电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店"), null, 976);
        String lessonCode14 = getLessonId(10, 2, 6);
        // Titled as a sentence list while running SENTENCE_LIST_FILL_THE_GAP.
        String lessonTitle14 = AppNavigator.getTitleForType(context, activityType6);
        Lesson lesson14 = new Lesson(lessonCode14, lessonTitle14, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_FILL_THE_GAP, null, ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        String lessonCode15 = getLessonId(10, 2, 7);
        ActivityType activityType15 = ActivityType.SENTENCE_PRONUNCIATION;
        String lessonTitle15 = AppNavigator.getTitleForType(context, activityType15);
        Lesson lesson15 = new Lesson(lessonCode15, lessonTitle15, LessonType.SENTENCES, activityType15, null, ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        String lessonCode16 = getLessonId(10, 2, 8);
        String lessonTitle16 = context.getString(2131706418);
        // This hanzi lesson reuses activityType10, so it runs FLASHCARDS_MULTI_CARDS, the same
        // activity as lesson 2-2. Changing activityType10 changes both lessons.
        Lesson lesson16 = new Lesson(lessonCode16, lessonTitle16, LessonType.LESSON_HANZI, activityType10, 203, ArrayUtils2.listOf("口", "三", "雨", "人", "月"), null, 832);
        String lessonCode17 = getLessonId(10, 2, 9);
        // Reuses activityType7, so this lesson repeats the do-they-match activity from unit 1 with
        // the unit 2 ids.
        String lessonTitle17 = AppNavigator.getTitleForType(context, activityType7);
        Lesson lesson17 = new Lesson(lessonCode17, lessonTitle17, LessonType.SENTENCES, activityType7, null, ArrayUtils2.listOf("hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        String lessonCode18 = getLessonId(10, 2, 10);
        ActivityType activityType18 = ActivityType.STORY_READ_LISTENING;
        String lessonTitle18 = AppNavigator.getTitleForType(context, activityType18);
        Lesson lesson18 = new Lesson(lessonCode18, lessonTitle18, LessonType.STORY, activityType18, null, ListUtils2.listOf("hsk1_s005_1"), null, 848);
        String lessonCode19 = getLessonId(10, 2, 11);
        ActivityType activityType19 = ActivityType.STORY_SORT_THE_STORY;
        String lessonTitle19 = AppNavigator.getTitleForType(context, activityType19);
        Lesson lesson19 = new Lesson(lessonCode19, lessonTitle19, LessonType.STORY, activityType19, null, ListUtils2.listOf("hsk1_s005_1"), null, 848);
        Lesson[] lessonArr = {lesson9, lesson10, lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17, lesson18, lesson19};
        // The third slot stays null until unit 3 is built below. It is filled before the array
        // becomes the unit list, so the course never receives a null unit. Any reordering must
        // keep that assignment ahead of the list step.
        CourseUnit[] units = {new CourseUnit(unitCode, unitTitle, ArrayUtils2.listOf(lessons)), new CourseUnit(unitCode2, unitTitle2, ArrayUtils2.listOf(lessonArr)), null};
        String unitCode3 = getUnitId(10, 3);
        String unitTitle3 = StringHelper.concat(context.getString(R.string.viewCommonName), " 3");
        Lesson[] lessonArr3 = new Lesson[2];
        String lessonCode20 = getLessonId(10, 3, 1);
        ActivityType activityType20 = ActivityType.WORD_BOARD_GAME;
        String lessonTitle20 = AppNavigator.getTitleForType(context, activityType20);
        // This review list joins the unit 1 words (9) and unit 2 words (8) into 17. The id list in
        // lesson 3-2 joins 10 + 7 ids the same way.
        lessonArr3[0] = new Lesson(lessonCode20, lessonTitle20, LessonType.VOCABULARY, activityType20, null, ArrayUtils2.listOf("工作", "想", "忙", "做", "饭店", "这个", "那个", "上班", "电脑", "商店", "公司", "新", "白天", "下班", "卖", "书店", "店"), null, 976);
        String lessonCode21 = getLessonId(10, 3, 2);
        ActivityType activityType21 = ActivityType.SENTENCE_STRUCTURE;
        // The title comes from SENTENCE_STRUCTURE, the same type the grammar lessons run, but this
        // lesson is of type SENTENCES.
        String lessonTitle21 = AppNavigator.getTitleForType(context, activityType21);
        lessonArr3[1] = new Lesson(lessonCode21, lessonTitle21, LessonType.SENTENCES, activityType21, null, ArrayUtils2.listOf("hsk100073", "hsk102154", "hsk102155", "hsk102160", "hsk100070", "hsk100075", "hsk100121", "hsk102156", "hsk102242", "hsk100146", "hsk102159", "hsk100201", "hsk102158", "hsk102161", "hsk102162", "hsk102157", "hsk102163"), null, 976);
        List<Lesson> lessons3 = ArrayUtils2.listOf(lessonArr3);
        units[2] = new CourseUnit(unitCode3, unitTitle3, lessons3);
        List<CourseUnit> unitsList = ArrayUtils2.listOf(units);
        // Unlike the pro course, the identifier is a fixed string rather than
        // getChapterId(10), and the word list has six entries, not the full review set. The
        // access level is PRO here as well.
        return new Course(code, title, subtitle, unitsList, ArrayUtils2.listOf("工作", "电脑", "商店", "饭店", "做", "想"), "ch1m29", AccessLevel.PRO, 896);
    }

    /**
     * Builds module 3 (moved here from HskCourse), a new level graph on each call from the given
     * context's strings. Lesson order inside a unit is array order, which matches the last argument
     * of getLessonId (slot n-1 holds lesson n).
     */
    public Course createChapter3(Context context) {
        String courseId = getCourseId(3);
        // The name is three pieces joined, with " 3 - " between the two resource strings.
        String courseName = ViewUtils2.concat3(context.getString(2131691452), " 3 - ", context.getString(2131691441));
        String courseDesc = context.getString(2131707341);
        // getClass() is called only for its side effect: it throws NullPointerException here if
        // the lookup gave null. Every getString result used as a title or description gets the
        // same guard; titles from AppNavigator.getTitleForType do not.
        courseDesc.getClass();
        String unitId = getUnitId(3, 1);
        String unitTitle = StringHelper.concat(context.getString(2131691416), " 1");
        String lessonId = getLessonId(3, 1, 1);
        String lessonTitle = context.getString(2131706566);
        lessonTitle.getClass();
        Integer lessonNumber = 337;
        List hskIds = CollectionsKt.listOf(new String[]{"hsk100215", "hsk100183"});
        LessonType lessonType = LessonType.LESSON_PHONETIC;
        ActivityType activityType = ActivityType.SENTENCE_PRONUNCIATION;
        // Phonetic, grammar and culture lessons pass an Integer in the fifth slot and an id list
        // in the sixth. Vocabulary and sentence lessons pass null there, with words or ids in the
        // sixth slot. The last argument follows the kind: 960 here and for grammar, 976 for
        // drills, 912 for word lists, 832 for culture.
        Lesson lesson = new Lesson(lessonId, lessonTitle, lessonType, activityType, lessonNumber, hskIds, null, 960);
        String lessonId2 = getLessonId(3, 1, 2);
        ActivityType flashcardListType = ActivityType.FLASHCARD_LIST;
        String lessonTitle2 = AppNavigator.getTitleForType(context, flashcardListType);
        List charList = CollectionsKt.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        // Ten ids go with the ten words above and are passed together. Change the two lists
        // together.
        List hskIds2 = CollectionsKt.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102108", "hsk102055", "hsk102116", "hsk102116", "hsk101831"});
        LessonType vocabularyType = LessonType.VOCABULARY;
        // Only the word-list lessons fill the seventh slot. The other vocabulary drills reuse the
        // same ten words and pass null.
        Lesson lesson2 = new Lesson(lessonId2, lessonTitle2, vocabularyType, flashcardListType, null, charList, hskIds2, 912);
        String lessonId3 = getLessonId(3, 1, 3);
        ActivityType hanziChoiceType = ActivityType.WORD_HANZI_CHOICE;
        String lessonTitle3 = AppNavigator.getTitleForType(context, hanziChoiceType);
        List charList2 = CollectionsKt.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        Lesson lesson3 = new Lesson(lessonId3, lessonTitle3, vocabularyType, hanziChoiceType, null, charList2, null, 976);
        String lessonId4 = getLessonId(3, 1, 4);
        String lessonTitle4 = context.getString(2131706536);
        lessonTitle4.getClass();
        Integer lessonNumber2 = 31;
        List hskIds4 = CollectionsKt.listOf(new String[]{"hsk101825", "hsk101834"});
        LessonType grammarType = LessonType.LESSON_GRAMMAR;
        ActivityType structureType = ActivityType.SENTENCE_STRUCTURE;
        Lesson lesson4 = new Lesson(lessonId4, lessonTitle4, grammarType, structureType, lessonNumber2, hskIds4, null, 960);
        String lessonId5 = getLessonId(3, 1, 5);
        String lessonTitle5 = context.getString(2131706491);
        lessonTitle5.getClass();
        Integer lessonNumber3 = 27;
        List hskIds5 = CollectionsKt.listOf(new String[]{"hsk100004", "hsk101826"});
        Lesson lesson5 = new Lesson(lessonId5, lessonTitle5, grammarType, structureType, lessonNumber3, hskIds5, null, 960);
        String lessonId6 = getLessonId(3, 1, 6);
        ActivityType writePinyinType = ActivityType.WORD_WRITE_PINYIN;
        String lessonTitle6 = AppNavigator.getTitleForType(context, writePinyinType);
        List charList3 = CollectionsKt.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        Lesson lesson6 = new Lesson(lessonId6, lessonTitle6, vocabularyType, writePinyinType, null, charList3, null, 976);
        String lessonId7 = getLessonId(3, 1, 7);
        String lessonTitle7 = context.getString(2131706586);
        lessonTitle7.getClass();
        Integer lessonNumber4 = 46;
        List hskIds7 = CollectionsKt.listOf(new String[]{"hsk100012", "hsk101941"});
        Lesson lesson7 = new Lesson(lessonId7, lessonTitle7, grammarType, structureType, lessonNumber4, hskIds7, null, 960);
        // Sized for eleven lessons. Slots 0-4 are filled now and 5-10 after lessons 6-11 are
        // built. Any slot left unassigned would stay null.
        Lesson[] lessons1 = new Lesson[11];
        lessons1[0] = lesson;
        lessons1[1] = lesson2;
        lessons1[2] = lesson3;
        lessons1[3] = lesson4;
        lessons1[4] = lesson5;
        String lessonId8 = getLessonId(3, 1, 8);
        ActivityType pinyinCardsType = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String lessonTitle8 = AppNavigator.getTitleForType(context, pinyinCardsType);
        List charList4 = CollectionsKt.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        Lesson lesson8 = new Lesson(lessonId8, lessonTitle8, vocabularyType, pinyinCardsType, null, charList4, null, 976);
        String lessonId9 = getLessonId(3, 1, 9);
        ActivityType sentenceListType = ActivityType.SENTENCE_LIST;
        String lessonTitle9 = AppNavigator.getTitleForType(context, sentenceListType);
        // Nine ids: the ten above with the repeated entry left out.
        List hskIds9 = CollectionsKt.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102108", "hsk102055", "hsk102116", "hsk101831"});
        LessonType sentencesType = LessonType.SENTENCES;
        ActivityType fillGapType = ActivityType.SENTENCE_LIST_FILL_THE_GAP;
        Lesson lesson9 = new Lesson(lessonId9, lessonTitle9, sentencesType, fillGapType, null, hskIds9, null, 976);
        String lessonId10 = getLessonId(3, 1, 10);
        ActivityType doTheyMatchType = ActivityType.SENTENCE_DO_THEY_MATCH;
        String lessonTitle10 = AppNavigator.getTitleForType(context, doTheyMatchType);
        List hskIds10 = CollectionsKt.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102108", "hsk102055", "hsk102116", "hsk101831"});
        Lesson lesson10 = new Lesson(lessonId10, lessonTitle10, sentencesType, doTheyMatchType, null, hskIds10, null, 976);
        String lessonId11 = getLessonId(3, 1, 11);
        String lessonTitle11 = context.getString(2131706576);
        lessonTitle11.getClass();
        Integer lessonNumber5 = 37;
        List hskIds11 = CollectionsKt.listOf(new String[]{"hsk101825", "hsk101833"});
        Lesson lesson11 = new Lesson(lessonId11, lessonTitle11, grammarType, structureType, lessonNumber5, hskIds11, null, 960);
        lessons1[5] = lesson6;
        lessons1[6] = lesson7;
        lessons1[7] = lesson8;
        lessons1[8] = lesson9;
        lessons1[9] = lesson10;
        lessons1[10] = lesson11;
        List lessons1List = CollectionsKt.listOf(lessons1);
        CourseUnit unit1 = new CourseUnit(unitId, unitTitle, lessons1List);
        String unitId2 = getUnitId(3, 2);
        String unitTitle2 = StringHelper.concat(context.getString(2131691416), " 2");
        String lessonId12 = getLessonId(3, 2, 1);
        String lessonTitle12 = AppNavigator.getTitleForType(context, flashcardListType);
        List charList5 = CollectionsKt.listOf(new String[]{"先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        // Also ten ids for ten words. Keep them changed in step.
        List hskIds14 = CollectionsKt.listOf(new String[]{"hsk101832", "hsk102113", "hsk102110", "hsk102109", "hsk102112", "hsk102108", "hsk102113", "hsk102112", "hsk101916", "hsk102115"});
        Lesson lesson12 = new Lesson(lessonId12, lessonTitle12, vocabularyType, flashcardListType, null, charList5, hskIds14, 912);
        String lessonId13 = getLessonId(3, 2, 2);
        ActivityType multiCardsType = ActivityType.FLASHCARDS_MULTI_CARDS;
        String lessonTitle13 = AppNavigator.getTitleForType(context, multiCardsType);
        List charList6 = CollectionsKt.listOf(new String[]{"先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        Lesson lesson13 = new Lesson(lessonId13, lessonTitle13, vocabularyType, multiCardsType, null, charList6, null, 976);
        String lessonId14 = getLessonId(3, 2, 3);
        String lessonTitle14 = context.getString(2131706574);
        lessonTitle14.getClass();
        Integer lessonNumber6 = 35;
        List hskIds16 = CollectionsKt.listOf(new String[]{"hsk100224", "hsk102055", "hsk102108"});
        Lesson lesson14 = new Lesson(lessonId14, lessonTitle14, grammarType, structureType, lessonNumber6, hskIds16, null, 960);
        String lessonId15 = getLessonId(3, 2, 4);
        ActivityType boardGameType = ActivityType.WORD_BOARD_GAME;
        String lessonTitle15 = AppNavigator.getTitleForType(context, boardGameType);
        List charList7 = CollectionsKt.listOf(new String[]{"先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        Lesson lesson15 = new Lesson(lessonId15, lessonTitle15, vocabularyType, boardGameType, null, charList7, null, 976);
        String lessonId16 = getLessonId(3, 2, 5);
        String lessonTitle16 = AppNavigator.getTitleForType(context, sentenceListType);
        List hskIds18 = CollectionsKt.listOf(new String[]{"hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        ActivityType sentenceListDoType = ActivityType.SENTENCE_LIST_DO_THEY_MATCH;
        Lesson lesson16 = new Lesson(lessonId16, lessonTitle16, sentencesType, sentenceListDoType, null, hskIds18, null, 976);
        String lessonId17 = getLessonId(3, 2, 6);
        ActivityType fillGapType2 = ActivityType.SENTENCE_FILL_THE_GAP;
        String lessonTitle17 = AppNavigator.getTitleForType(context, fillGapType2);
        List hskIds19 = CollectionsKt.listOf(new String[]{"hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        Lesson lesson17 = new Lesson(lessonId17, lessonTitle17, sentencesType, fillGapType2, null, hskIds19, null, 976);
        String lessonId18 = getLessonId(3, 2, 7);
        String lessonTitle18 = context.getString(2131706575);
        lessonTitle18.getClass();
        Integer lessonNumber7 = 36;
        List hskIds20 = CollectionsKt.listOf(new String[]{"hsk100045", "hsk102055", "hsk101821"});
        Lesson lesson18 = new Lesson(lessonId18, lessonTitle18, grammarType, structureType, lessonNumber7, hskIds20, null, 960);
        String lessonId19 = getLessonId(3, 2, 8);
        // Reuses the pronunciation exercise type from the first lesson, here under the sentences
        // category.
        String lessonTitle19 = AppNavigator.getTitleForType(context, activityType);
        List hskIds21 = CollectionsKt.listOf(new String[]{"hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        Lesson lesson19 = new Lesson(lessonId19, lessonTitle19, sentencesType, activityType, null, hskIds21, null, 976);
        // One slot per unit. Units 2 and 3 are assigned once their lesson arrays are complete.
        CourseUnit[] units = new CourseUnit[3];
        units[0] = unit1;
        Lesson[] lessons2 = new Lesson[9];
        String lessonId20 = getLessonId(3, 2, 9);
        String lessonTitle20 = context.getString(2131706557);
        lessonTitle20.getClass();
        Integer lessonNumber8 = 329;
        List hskIds22 = CollectionsKt.listOf(new String[]{"hsk100225", "hsk101820", "hsk102110", "hsk101832"});
        LessonType cultureType = LessonType.LESSON_CULTURE;
        // The culture lesson reuses the structure exercise type and has its own last argument.
        Lesson lesson20 = new Lesson(lessonId20, lessonTitle20, cultureType, structureType, lessonNumber8, hskIds22, null, 832);
        lessons2[0] = lesson12;
        lessons2[1] = lesson13;
        lessons2[2] = lesson14;
        lessons2[3] = lesson15;
        lessons2[4] = lesson16;
        lessons2[5] = lesson17;
        lessons2[6] = lesson18;
        lessons2[7] = lesson19;
        lessons2[8] = lesson20;
        List lessons2List = CollectionsKt.listOf(lessons2);
        units[1] = new CourseUnit(unitId2, unitTitle2, lessons2List);
        Lesson[] lessons3 = new Lesson[2];
        String unitId3 = getUnitId(3, 3);
        String unitTitle3 = StringHelper.concat(context.getString(2131691416), " 3");
        String lessonId21 = getLessonId(3, 3, 1);
        ActivityType writingType = ActivityType.WORD_HANZI_WRITING;
        String lessonTitle21 = AppNavigator.getTitleForType(context, writingType);
        // Review unit: the 20 words are unit 1's ten followed by unit 2's ten.
        List charList8 = CollectionsKt.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴", "先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        lessons3[0] = new Lesson(lessonId21, lessonTitle21, vocabularyType, writingType, null, charList8, null, 976);
        String lessonId22 = getLessonId(3, 3, 2);
        String lessonTitle22 = AppNavigator.getTitleForType(context, doTheyMatchType);
        // Seventeen ids: unit 1's nine sentence ids without hsk102108, then unit 2's nine, which
        // include it. So 8 + 9 = 17 with no id repeated.
        List hskIds25 = CollectionsKt.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102055", "hsk102116", "hsk101831", "hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        lessons3[1] = new Lesson(lessonId22, lessonTitle22, sentencesType, doTheyMatchType, null, hskIds25, null, 976);
        List lessons3List = CollectionsKt.listOf(lessons3);
        units[2] = new CourseUnit(unitId3, unitTitle3, lessons3List);
        List units2 = CollectionsKt.listOf(units);
        // Eleven keywords, all taken from the two units' word lists.
        List keywords = CollectionsKt.listOf(new String[]{"喂", "很", "好", "怎么样", "高兴", "认识", "吗", "那", "这", "朋友", "先生"});
        String footerId = getChapterId(3);
        AccessLevel accessLevel = AccessLevel.FREE;
        // The level is marked FREE. Its footer id is built from the same level number as courseId.
        return new Course(courseId, courseName, courseDesc, units2, keywords, footerId, accessLevel, 896);
    }
}
