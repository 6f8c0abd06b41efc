package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Objects;

/**
 * Holds the fixed course content for this level. The two shared instances differ only in their
 * constructor arguments.
 */
public final class CourseVersion extends LevelBase {
    /**
     * Constructor arguments are an int and two strings. Keep each pair distinct between the two
     * instances.
     */
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Both info builders pass the same string resource as the description. requireNonNull throws a
     * NullPointerException if getString returns null, so no Course2 is built without it.
     */
    private final Course2 createHsk4V3Info(Context context) {
        return new Course2(getLevelId(), "HSK 4 v3.0", Objects.requireNonNull(context.getString(2131691420)), CourseInfoDefaults.DEFAULT);
    }

    /**
     * Same shape as createHsk4V3Info. Only the literal title differs.
     */
    private final Course2 createHsk5V2Info(Context context) {
        return new Course2(getLevelId(), "HSK 5 v2.0", Objects.requireNonNull(context.getString(2131691420)), CourseInfoDefaults.DEFAULT);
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
        String concat3 = HashCombiner.concat3(context.getString(2131691452), " 11 - ", context.getString(2131707338));
        String string2 = context.getString(2131707339);
        String id1 = getUnitId(11, 1);
        // Unit titles share one resource and differ only by the " 1", " 2", " 3" suffix.
        String concat = StringHelper.concat(context.getString(2131691416), " 1");
        // Array size must equal the number of lessons stored. Any slot left unassigned stays null
        // and is still handed to listOf.
        Lesson[] lessonArr = new Lesson[6];

        String lessonId1 = getLessonId(11, 1, 1);
        ActivityType flashcardList = ActivityType.FLASHCARD_LIST;
        String title1 = AlarmHelper.getTitleForType(context, flashcardList);
        List<String> words1 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u60f3", "\u7c73\u996d" });
        // The seventh Lesson argument is filled only on FLASHCARD_LIST lessons in this file. Every
        // other lesson passes null there.
        List<String> sentences1 = ArrayUtils2.listOf(new String[] { "hsk100021", "hsk100023", "hsk100023", "hsk100101", "hsk100190" });
        LessonType vocabulary = LessonType.VOCABULARY;
        Lesson lesson11 = new Lesson(lessonId1, title1, vocabulary, flashcardList, null, words1, sentences1, 912);

        String lessonId2 = getLessonId(11, 1, 2);
        ActivityType pinyinCards = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String title2 = AlarmHelper.getTitleForType(context, pinyinCards);
        List<String> words2 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u60f3", "\u7c73\u996d" });
        // Each vocabulary drill repeats the same five words as the unit's flashcard list. Adding a
        // word to one lesson leaves the others unchanged.
        Lesson lesson12 = new Lesson(lessonId2, title2, vocabulary, pinyinCards, null, words2, null, 976);

        String lessonId3 = getLessonId(11, 1, 3);
        ActivityType multiOption = ActivityType.WORD_MULTI_OPTION;
        String title3 = AlarmHelper.getTitleForType(context, multiOption);
        List<String> words3 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u60f3", "\u7c73\u996d" });
        Lesson lesson13 = new Lesson(lessonId3, title3, vocabulary, multiOption, null, words3, null, 976);

        String lessonId4 = getLessonId(11, 1, 4);
        ActivityType sentenceList = ActivityType.SENTENCE_LIST;
        String title4 = AlarmHelper.getTitleForType(context, sentenceList);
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
        String title5 = AlarmHelper.getTitleForType(context, pronunciation);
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
        Unit unit11 = new Unit(id1, concat, lessons1);

        String id2 = getUnitId(11, 2);
        String concat2 = StringHelper.concat(context.getString(2131691416), " 2");

        String lessonId21 = getLessonId(11, 2, 1);
        String title21 = AlarmHelper.getTitleForType(context, flashcardList);
        List<String> words21 = ArrayUtils2.listOf(new String[] { "\u8336", "\u6c34\u679c", "\u83dc", "\u996d\u5e97", "\u82f9\u679c" });
        List<String> sentences21 = ArrayUtils2.listOf(new String[] { "hsk100027", "hsk100025", "hsk101903", "hsk100075", "hsk100028" });
        Lesson lesson21 = new Lesson(lessonId21, title21, vocabulary, flashcardList, null, words21, sentences21, 912);

        String lessonId22 = getLessonId(11, 2, 2);
        ActivityType hanziWriting = ActivityType.WORD_HANZI_WRITING;
        String title22 = AlarmHelper.getTitleForType(context, hanziWriting);
        List<String> words22 = ArrayUtils2.listOf(new String[] { "\u8336", "\u6c34\u679c", "\u83dc", "\u996d\u5e97", "\u82f9\u679c" });
        Lesson lesson22 = new Lesson(lessonId22, title22, vocabulary, hanziWriting, null, words22, null, 976);

        String lessonId23 = getLessonId(11, 2, 3);
        ActivityType hanziCards = ActivityType.FLASHCARDS_HANZI_CARDS;
        String title23 = AlarmHelper.getTitleForType(context, hanziCards);
        List<String> words23 = ArrayUtils2.listOf(new String[] { "\u8336", "\u6c34\u679c", "\u83dc", "\u996d\u5e97", "\u82f9\u679c" });
        Lesson lesson23 = new Lesson(lessonId23, title23, vocabulary, hanziCards, null, words23, null, 976);

        String lessonId24 = getLessonId(11, 2, 4);
        String string4 = context.getString(2131706577);
        Integer dj2 = 38;
        List<String> words24 = ArrayUtils2.listOf(new String[] { "hsk101900", "hsk101901", "hsk101902" });
        Lesson lesson24 = new Lesson(lessonId24, string4, grammar, structure, dj2, words24, null, 960);

        String lessonId25 = getLessonId(11, 2, 5);
        String title25 = AlarmHelper.getTitleForType(context, sentenceList);
        List<String> words25 = ArrayUtils2.listOf(new String[] { "hsk100025", "hsk100027", "hsk100028", "hsk101903", "hsk100075" });
        ActivityType listFillTheGap = ActivityType.SENTENCE_LIST_FILL_THE_GAP;
        Lesson lesson25 = new Lesson(lessonId25, title25, sentences, listFillTheGap, null, words25, null, 976);

        String lessonId26 = getLessonId(11, 2, 6);
        ActivityType doTheyMatch = ActivityType.SENTENCE_DO_THEY_MATCH;
        String title26 = AlarmHelper.getTitleForType(context, doTheyMatch);
        List<String> words26 = ArrayUtils2.listOf(new String[] { "hsk100025", "hsk100027", "hsk100028", "hsk101903", "hsk100075" });
        Lesson lesson26 = new Lesson(lessonId26, title26, sentences, doTheyMatch, null, words26, null, 976);

        String lessonId27 = getLessonId(11, 2, 7);
        String string5 = context.getString(2131706516);
        Integer dj3 = 292;
        List<String> words27 = ArrayUtils2.listOf(new String[] { "hsk100096", "hsk100222", "hsk100131" });
        Lesson lesson27 = new Lesson(lessonId27, string5, grammar, structure, dj3, words27, null, 960);

        Unit[] unitArr = new Unit[3];
        // Nine slots: seven lessons built above plus the two story lessons built below. They are
        // filled after the story lessons exist.
        Lesson[] lessonArr2 = new Lesson[9];
        lessonArr2[0] = lesson21;

        String lessonId28 = getLessonId(11, 2, 8);
        ActivityType readListening = ActivityType.STORY_READ_LISTENING;
        String title28 = AlarmHelper.getTitleForType(context, readListening);
        // Both story lessons point at the same single story id, one read/listen and one write.
        // Changing the story means updating both.
        List<String> story28 = FontTypefaceFactory.singletonList("hsk1_s003_1");
        LessonType story = LessonType.STORY;
        Lesson lesson28 = new Lesson(lessonId28, title28, story, readListening, null, story28, null, 848);

        String lessonId29 = getLessonId(11, 2, 9);
        ActivityType writeTheStory = ActivityType.STORY_WRITE_THE_STORY;
        String title29 = AlarmHelper.getTitleForType(context, writeTheStory);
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
        Unit unit12 = new Unit(id2, concat2, lessons2);

        Lesson[] lessonArr3 = new Lesson[2];
        String id3 = getUnitId(11, 3);
        String concat3Unit = StringHelper.concat(context.getString(2131691416), " 3");

        String lessonId31 = getLessonId(11, 3, 1);
        ActivityType writePinyin = ActivityType.WORD_WRITE_PINYIN;
        String title31 = AlarmHelper.getTitleForType(context, writePinyin);
        // This review list is exactly unit 1's five words followed by unit 2's five, interleaved
        // (5 + 5 = 10). Keep it in step with those lists.
        List<String> words31 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c",
                "\u83dc", "\u60f3", "\u996d\u5e97", "\u6c34\u679c" });
        lessonArr3[0] = new Lesson(lessonId31, title31, vocabulary, writePinyin, null, words31, null, 976);

        String lessonId32 = getLessonId(11, 3, 2);
        ActivityType fillTheGap = ActivityType.SENTENCE_FILL_THE_GAP;
        String title32 = AlarmHelper.getTitleForType(context, fillTheGap);
        // Review sentences are unit 1's four sentence-lesson ids plus unit 2's five (4 + 5 = 9).
        List<String> words32 = ArrayUtils2.listOf(new String[] { "hsk100021", "hsk100190", "hsk100023", "hsk100101", "hsk100025", "hsk100027",
                "hsk100028", "hsk101903", "hsk100075" });
        lessonArr3[1] = new Lesson(lessonId32, title32, sentences, fillTheGap, null, words32, null, 976);

        List<Lesson> lessons3 = ArrayUtils2.listOf(lessonArr3);
        Unit unit13 = new Unit(id3, concat3Unit, lessons3);

        unitArr[0] = unit11;
        unitArr[1] = unit12;
        unitArr[2] = unit13;
        List<Unit> units = ArrayUtils2.listOf(unitArr);
        // The course-level word list repeats the unit 3 review list, so the same ten words must be
        // kept in all three places.
        List<String> w3 = ArrayUtils2.listOf(new String[] { "\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c",
                "\u83dc", "\u60f3", "\u996d\u5e97", "\u6c34\u679c" });
        String courseKey = getCourseKey(11);
        AccessLevel accessLevel = AccessLevel.PRO;
        // PRO marks this course as requiring that access level. The key comes from
        // getCourseKey(11).
        return new Course(id, concat3, string2, units, w3, courseKey, accessLevel, 896);
    }

    /**
     * Alternative course 11 with the same id but different title and description resources. Units
     * hold seven, eight and three lessons.
     */
    public Course createLevel11ProLessonSetAlt(Context context) {
        String id = getCourseId(11);
        String concat3 = HashCombiner.concat3(context.getString(2131691452), " 11 - ", context.getString(2131691425));
        String string2 = context.getString(2131691424);
        String id1 = getUnitId(11, 1);
        String concat = StringHelper.concat(context.getString(2131691416), " 1");

        String lessonId1 = getLessonId(11, 1, 1);
        ActivityType flashcardList = ActivityType.FLASHCARD_LIST;
        // Titles depend only on the activity type, so every FLASHCARD_LIST lesson in the course
        // shows the same title.
        String titleForType = AlarmHelper.getTitleForType(context, flashcardList);
        List<String> w = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u5f00" });
        List<String> listOf2 = ArrayUtils2.listOf(new String[] { "hsk100131", "hsk101890", "hsk102164", "hsk102165", "hsk102166", "hsk101892",
                "hsk102168", "hsk102169", "hsk102171", "hsk102167" });
        LessonType lessonType = LessonType.VOCABULARY;
        Lesson lesson11 = new Lesson(lessonId1, titleForType, lessonType, flashcardList, null, w, listOf2, 912);

        String lessonId2 = getLessonId(11, 1, 2);
        ActivityType pinyinCards = ActivityType.FLASHCARDS_PINYIN_CARDS;
        String titleForType2 = AlarmHelper.getTitleForType(context, pinyinCards);
        List<String> w2 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u5f00" });
        Lesson lesson12 = new Lesson(lessonId2, titleForType2, lessonType, pinyinCards, null, w2, null, 976);

        String lessonId3 = getLessonId(11, 1, 3);
        ActivityType hanziChoice = ActivityType.WORD_HANZI_CHOICE;
        String titleForType3 = AlarmHelper.getTitleForType(context, hanziChoice);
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
        String titleForType4 = AlarmHelper.getTitleForType(context, activityType2);
        List<String> w5 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u5f00" });
        Lesson lesson15 = new Lesson(lessonId5, titleForType4, lessonType, activityType2, null, w5, null, 976);

        String lessonId6 = getLessonId(11, 1, 6);
        ActivityType activityType3 = ActivityType.SENTENCE_LIST;
        String titleForType5 = AlarmHelper.getTitleForType(context, activityType3);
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
        String titleForType6 = AlarmHelper.getTitleForType(context, doTheyMatch);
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
        Unit unit1 = new Unit(id1, concat, lessons1);

        String id2 = getUnitId(11, 2);
        String concat2 = StringHelper.concat(context.getString(2131691416), " 2");

        // Despite the names, id3 through id10 and id12 through id14 are lesson ids. id2 and id11
        // are unit ids.
        String id3 = getLessonId(11, 2, 1);
        String titleForType7 = AlarmHelper.getTitleForType(context, flashcardList);
        List<String> w8 = ArrayUtils2.listOf(new String[] { "\u6765", "\u56de", "\u8bf7", "\u98de\u673a", "\u5f00\u8f66", "\u8fb9",
                "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02" });
        List<String> listOf3 = ArrayUtils2.listOf(new String[] { "hsk100164", "hsk100181", "hsk102172", "hsk101893", "hsk101894", "hsk102174",
                "hsk102173", "hsk102170", "hsk102170" });
        Lesson lesson2_1 = new Lesson(id3, titleForType7, lessonType, flashcardList, null, w8, listOf3, 912);

        String id4 = getLessonId(11, 2, 2);
        ActivityType activityType5 = ActivityType.WORD_HANZI_WRITING;
        String titleForType8 = AlarmHelper.getTitleForType(context, activityType5);
        List<String> w9 = ArrayUtils2.listOf(new String[] { "\u6765", "\u56de", "\u8bf7", "\u98de\u673a", "\u5f00\u8f66", "\u8fb9",
                "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02" });
        Lesson lesson2_2 = new Lesson(id4, titleForType8, lessonType, activityType5, null, w9, null, 976);

        String id5 = getLessonId(11, 2, 3);
        ActivityType activityType6 = ActivityType.FLASHCARDS_HANZI_CARDS;
        String titleForType9 = AlarmHelper.getTitleForType(context, activityType6);
        List<String> w10 = ArrayUtils2.listOf(new String[] { "\u6765", "\u56de", "\u8bf7", "\u98de\u673a", "\u5f00\u8f66", "\u8fb9",
                "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02" });
        Lesson lesson2_3 = new Lesson(id5, titleForType9, lessonType, activityType6, null, w10, null, 976);

        String id6 = getLessonId(11, 2, 4);
        String string4 = context.getString(2131706585);
        Integer dj6 = 45;
        List<String> w11 = ArrayUtils2.listOf(new String[] { "hsk102174", "hsk101889", "hsk101890", "hsk101891" });
        Lesson lesson2_4 = new Lesson(id6, string4, grammar, structure, dj6, w11, null, 960);

        String id7 = getLessonId(11, 2, 5);
        String titleForType10 = AlarmHelper.getTitleForType(context, activityType3);
        List<String> w12 = ArrayUtils2.listOf(new String[] { "hsk100164", "hsk100182", "hsk100181", "hsk102172", "hsk101893", "hsk101894",
                "hsk102173", "hsk102174", "hsk102170" });
        ActivityType listDoTheyMatch = ActivityType.SENTENCE_LIST_DO_THEY_MATCH;
        Lesson lesson2_5 = new Lesson(id7, titleForType10, sentences, listDoTheyMatch, null, w12, null, 976);

        Unit[] units = new Unit[3];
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
        String titleForType11 = AlarmHelper.getTitleForType(context, activityType7);
        List<String> w13 = ArrayUtils2.listOf(new String[] { "hsk100164", "hsk100182", "hsk100181", "hsk102172", "hsk101893", "hsk101894",
                "hsk102173", "hsk102174", "hsk102170" });
        Lesson lesson2_6 = new Lesson(id8, titleForType11, sentences, activityType7, null, w13, null, 976);

        String id9 = getLessonId(11, 2, 7);
        // This title comes from SENTENCE_STRUCTURE, although the lesson type is SENTENCES and it
        // carries no grammar number.
        String titleForType12 = AlarmHelper.getTitleForType(context, structure);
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
        units[1] = new Unit(id2, concat2, lessons2);

        Lesson[] elements3 = new Lesson[3];
        String id11 = getUnitId(11, 3);
        String concat3_2 = StringHelper.concat(context.getString(2131691416), " 3");

        String id12 = getLessonId(11, 3, 1);
        ActivityType activityType8 = ActivityType.WORD_TONE_CHOICE;
        String titleForType13 = AlarmHelper.getTitleForType(context, activityType8);
        // Tone review is unit 1's ten words followed by unit 2's nine, with the last unit 1 word
        // moved to the end (10 + 9 = 19).
        List<String> w16 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u600e\u4e48", "\u8bf7\u95ee", "\u77e5\u9053", "\u5750",
                "\u51fa\u79df\u8f66", "\u706b\u8f66", "\u5230", "\u8f66", "\u6765", "\u56de", "\u8bf7", "\u98de\u673a",
                "\u5f00\u8f66", "\u8fb9", "\u8fd9\u8fb9", "\u90a3\u8fb9", "\u8d85\u5e02", "\u5f00" });
        elements3[0] = new Lesson(id12, titleForType13, lessonType, activityType8, null, w16, null, 976);

        String id13 = getLessonId(11, 3, 2);
        ActivityType fillTheGap = ActivityType.SENTENCE_FILL_THE_GAP;
        String titleForType14 = AlarmHelper.getTitleForType(context, fillTheGap);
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
        units[2] = new Unit(id11, concat3_2, lessons3);
        List<Unit> unitList = ArrayUtils2.listOf(units);
        // The course word list is a ten-word subset of the nineteen unit words, not the full set.
        List<String> listOf4 = ArrayUtils2.listOf(new String[] { "\u53bb", "\u6765", "\u56de", "\u8bf7", "\u8bf7\u95ee", "\u600e\u4e48",
                "\u51fa\u79df\u8f66", "\u98de\u673a", "\u5750", "\u5f00\u8f66" });
        AccessLevel accessLevel = AccessLevel.PRO;
        // Unlike the other builder, the key here is a fixed literal instead of getCourseKey(11).
        // Changing the level number elsewhere does not move it.
        return new Course(id, concat3, string2, unitList, listOf4, "ch1m09", accessLevel, 896);
    }
}
