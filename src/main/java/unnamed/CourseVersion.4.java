package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holds the course builders for one book. The two static instances are created at class load and
 * are the only ones made in this file.
 */
public final class CourseVersion extends CourseBase {
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    /**
     * Builds the full course for book 13: three units of 8, 7 and 2 lessons, with the third
     * reviewing the first two. Each call creates new objects from the Context's current strings.
     */
    public Course buildFullCourse(Context context) {
        String id = bookId(13);
        // The title is the book label, then " 13 - ", then this variant's name. The Context must
        // be able to resolve every resource id used in this method.
        String title = ViewUtils2.concat3(context.getString(2131691452), " 13 - ", context.getString(2131707358));
        String description = context.getString(2131707359);
        String unit1Id = unitId(13, 1);
        // A unit title is the shared unit label followed by the unit number.
        String unit1Title = StringHelper.concat(context.getString(2131691416), " 1");
        // The array length must equal the number of lessons stored below (8). A slot left
        // unassigned stays null and is passed into the unit's list.
        Lesson[] unit1Lessons = new Lesson[8];
        String lesson11Id = lessonId(13, 1, 1);
        ExerciseType flashcardList = ExerciseType.FLASHCARD_LIST;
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
        String lesson12Id = lessonId(13, 1, 2);
        ExerciseType pinyinCards = ExerciseType.FLASHCARDS_PINYIN_CARDS;
        String pinyinCardsTitle = AppNavigator.getTitleForType(context, pinyinCards);
        List pinyinCardsWords = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f"});
        Lesson lesson12 = new Lesson(lesson12Id, pinyinCardsTitle, vocabulary, pinyinCards, null, pinyinCardsWords, null, 976);
        String lesson13Id = lessonId(13, 1, 3);
        ExerciseType hanziChoice = ExerciseType.WORD_HANZI_CHOICE;
        String hanziChoiceTitle = AppNavigator.getTitleForType(context, hanziChoice);
        List hanziChoiceWords = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f"});
        Lesson lesson13 = new Lesson(lesson13Id, hanziChoiceTitle, vocabulary, hanziChoice, null, hanziChoiceWords, null, 976);
        String lesson14Id = lessonId(13, 1, 4);
        String grammar14Title = context.getString(2131706564);
        // Grammar lessons carry a grammar id and take their title from a resource string, not from
        // the exercise type. Their items are sentence ids.
        Integer grammar14Id = 335;
        List grammar14Items = ListUtils2.listOf(new String[]{"hsk100236", "hsk100235"});
        LessonType grammar = LessonType.LESSON_GRAMMAR;
        // This exercise type is also used by lesson 27 with LessonType.SENTENCES. The lesson type
        // and exercise type are chosen per lesson, and neither is implied by the other.
        ExerciseType fillTheGap = ExerciseType.SENTENCE_FILL_THE_GAP;
        Lesson lesson14 = new Lesson(lesson14Id, grammar14Title, grammar, fillTheGap, grammar14Id, grammar14Items, null, 960);
        String lesson15Id = lessonId(13, 1, 5);
        String grammar15Title = context.getString(2131706314);
        Integer grammar15Id = 11;
        List grammar15Items = ListUtils2.listOf(new String[]{"hsk100050", "hsk101910", "hsk101911"});
        ExerciseType sentenceStructure = ExerciseType.SENTENCE_STRUCTURE;
        Lesson lesson15 = new Lesson(lesson15Id, grammar15Title, grammar, sentenceStructure, grammar15Id, grammar15Items, null, 960);
        String lesson16Id = lessonId(13, 1, 6);
        ExerciseType sentenceList = ExerciseType.SENTENCE_LIST;
        String sentenceListTitle = AppNavigator.getTitleForType(context, sentenceList);
        List sentences16 = ListUtils2.listOf(new String[]{"hsk100209", "hsk100050", "hsk100053", "hsk100236", "hsk101909"});
        LessonType sentences = LessonType.SENTENCES;
        ExerciseType sentenceListFillTheGap = ExerciseType.SENTENCE_LIST_FILL_THE_GAP;
        // Sentence lessons list sentence ids. The title comes from SENTENCE_LIST, while the
        // exercise actually passed is SENTENCE_LIST_FILL_THE_GAP.
        Lesson lesson16 = new Lesson(lesson16Id, sentenceListTitle, sentences, sentenceListFillTheGap, null, sentences16, null, 976);
        String lesson17Id = lessonId(13, 1, 7);
        ExerciseType pronunciation = ExerciseType.SENTENCE_PRONUNCIATION;
        String pronunciationTitle = AppNavigator.getTitleForType(context, pronunciation);
        List sentences17 = ListUtils2.listOf(new String[]{"hsk100209", "hsk100050", "hsk100053", "hsk100236", "hsk101909"});
        Lesson lesson17 = new Lesson(lesson17Id, pronunciationTitle, sentences, pronunciation, null, sentences17, null, 976);
        String lesson18Id = lessonId(13, 1, 8);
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
        String unit2Id = unitId(13, 2);
        String unit2Title = StringHelper.concat(context.getString(2131691416), " 2");
        String lesson21Id = lessonId(13, 2, 1);
        String flashcardListTitle2 = AppNavigator.getTitleForType(context, flashcardList);
        List unit2Words = ListUtils2.listOf(new String[]{"\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        List unit2WordIds = ListUtils2.listOf(new String[]{"hsk100051", "hsk100052", "hsk100196", "hsk101916"});
        Lesson lesson21 = new Lesson(lesson21Id, flashcardListTitle2, vocabulary, flashcardList, null, unit2Words, unit2WordIds, 912);
        String lesson22Id = lessonId(13, 2, 2);
        ExerciseType boardGame = ExerciseType.WORD_BOARD_GAME;
        String boardGameTitle = AppNavigator.getTitleForType(context, boardGame);
        List boardGameWords = ListUtils2.listOf(new String[]{"\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        Lesson lesson22 = new Lesson(lesson22Id, boardGameTitle, vocabulary, boardGame, null, boardGameWords, null, 976);
        String lesson23Id = lessonId(13, 2, 3);
        ExerciseType hanziCards = ExerciseType.FLASHCARDS_HANZI_CARDS;
        String hanziCardsTitle = AppNavigator.getTitleForType(context, hanziCards);
        List hanziCardsWords = ListUtils2.listOf(new String[]{"\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        Lesson lesson23 = new Lesson(lesson23Id, hanziCardsTitle, vocabulary, hanziCards, null, hanziCardsWords, null, 976);
        String lesson24Id = lessonId(13, 2, 4);
        String grammar24Title = context.getString(2131706518);
        Integer grammar24Id = 294;
        List grammar24Items = ListUtils2.listOf(new String[]{"hsk100060", "hsk100017", "hsk100052", "hsk100064", "hsk100007"});
        Lesson lesson24 = new Lesson(lesson24Id, grammar24Title, grammar, sentenceStructure, grammar24Id, grammar24Items, null, 960);
        // The array is sized for three units and filled only after every unit 3 lesson has been
        // built.
        CourseUnit[] units = new CourseUnit[3];
        Lesson[] unit2Lessons = new Lesson[7];
        String lesson25Id = lessonId(13, 2, 5);
        String grammar25Title = context.getString(2131706523);
        Integer grammar25Id = 299;
        List grammar25Items = ListUtils2.listOf(new String[]{"hsk100004", "hsk100197", "hsk100039", "hsk100149", "hsk101815"});
        Lesson lesson25 = new Lesson(lesson25Id, grammar25Title, grammar, sentenceStructure, grammar25Id, grammar25Items, null, 960);
        String lesson26Id = lessonId(13, 2, 6);
        String sentenceListTitle2 = AppNavigator.getTitleForType(context, sentenceList);
        List sentences26 = ListUtils2.listOf(new String[]{"hsk100051", "hsk100052", "hsk100196", "hsk101916"});
        ExerciseType sentenceListPronunciation = ExerciseType.SENTENCE_LIST_PRONUNCIATION;
        Lesson lesson26 = new Lesson(lesson26Id, sentenceListTitle2, sentences, sentenceListPronunciation, null, sentences26, null, 976);
        String lesson27Id = lessonId(13, 2, 7);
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
        String unit3Id = unitId(13, 3);
        String unit3Title = StringHelper.concat(context.getString(2131691416), " 3");
        String lesson31Id = lessonId(13, 3, 1);
        ExerciseType hanziWriting = ExerciseType.WORD_HANZI_WRITING;
        String hanziWritingTitle = AppNavigator.getTitleForType(context, hanziWriting);
        // The review vocabulary is unit 1's five words followed by unit 2's four (9 = 5 + 4). A
        // word added to either unit must also be added here, or the writing review never covers
        // it.
        List reviewWords = ListUtils2.listOf(new String[]{"\u4e00\u4e9b", "\u6ca1\u6709", "\u5bf9\u4e0d\u8d77", "\u6ca1\u5173\u7cfb",
                "\u4e00\u70b9\u513f", "\u8863\u670d", "\u5546\u5e97", "\u6f02\u4eae", "\u5c0f"});
        unit3Lessons[0] = new Lesson(lesson31Id, hanziWritingTitle, vocabulary, hanziWriting, null, reviewWords, null, 976);
        String lesson32Id = lessonId(13, 3, 2);
        ExerciseType doTheyMatch = ExerciseType.SENTENCE_DO_THEY_MATCH;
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
        String moduleKey = moduleKey(13);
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
        String id = bookId(13);
        String title = ViewUtils2.concat3(context.getString(2131691452), " 13 - ", context.getString(2131691429));
        String description = context.getString(2131691428);
        String unit1Id = unitId(13, 1);
        String unit1Title = StringHelper.concat(context.getString(2131691416), " 1");
        Lesson[] unit1Lessons = new Lesson[7];
        String lesson11Id = lessonId(13, 1, 1);
        ExerciseType flashcardList = ExerciseType.FLASHCARD_LIST;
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
        String lesson12Id = lessonId(13, 1, 2);
        ExerciseType pinyinCards = ExerciseType.FLASHCARDS_PINYIN_CARDS;
        String pinyinCardsTitle = AppNavigator.getTitleForType(context, pinyinCards);
        List pinyinCardsWords = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c", "\u83dc",
                "\u6c34\u679c", "\u597d\u5403", "\u54ea\u4e2a"});
        Lesson lesson12 = new Lesson(lesson12Id, pinyinCardsTitle, vocabulary, pinyinCards, null, pinyinCardsWords, null, 976);
        String lesson13Id = lessonId(13, 1, 3);
        String grammar13Title = context.getString(2131706577);
        Integer grammar13Id = 38;
        List grammar13Items = ListUtils2.listOf(new String[]{"hsk101826", "hsk101901", "hsk102183"});
        LessonType grammar = LessonType.LESSON_GRAMMAR;
        ExerciseType sentenceStructure = ExerciseType.SENTENCE_STRUCTURE;
        Lesson lesson13 = new Lesson(lesson13Id, grammar13Title, grammar, sentenceStructure, grammar13Id, grammar13Items, null, 960);
        String lesson14Id = lessonId(13, 1, 4);
        ExerciseType multiOption = ExerciseType.WORD_MULTI_OPTION;
        String multiOptionTitle = AppNavigator.getTitleForType(context, multiOption);
        List multiOptionWords = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c", "\u83dc",
                "\u6c34\u679c", "\u597d\u5403", "\u54ea\u4e2a"});
        Lesson lesson14 = new Lesson(lesson14Id, multiOptionTitle, vocabulary, multiOption, null, multiOptionWords, null, 976);
        String lesson15Id = lessonId(13, 1, 5);
        ExerciseType sentenceList = ExerciseType.SENTENCE_LIST;
        String sentenceListTitle = AppNavigator.getTitleForType(context, sentenceList);
        List sentences15 = ListUtils2.listOf(new String[]{"hsk100021", "hsk100101", "hsk100023", "hsk100027", "hsk100190", "hsk100028",
                "hsk101903", "hsk100025", "hsk101974", "hsk101901", "hsk300602", "hsk102002"});
        LessonType sentences = LessonType.SENTENCES;
        ExerciseType sentenceListDoTheyMatch = ExerciseType.SENTENCE_LIST_DO_THEY_MATCH;
        Lesson lesson15 = new Lesson(lesson15Id, sentenceListTitle, sentences, sentenceListDoTheyMatch, null, sentences15, null, 976);
        String lesson16Id = lessonId(13, 1, 6);
        ExerciseType fillTheGap = ExerciseType.SENTENCE_FILL_THE_GAP;
        String fillTheGapTitle = AppNavigator.getTitleForType(context, fillTheGap);
        List sentences16 = ListUtils2.listOf(new String[]{"hsk100021", "hsk100101", "hsk100023", "hsk100027", "hsk100190", "hsk100028",
                "hsk101903", "hsk100025", "hsk101974", "hsk101901", "hsk300602", "hsk102002"});
        Lesson lesson16 = new Lesson(lesson16Id, fillTheGapTitle, sentences, fillTheGap, null, sentences16, null, 976);
        String lesson17Id = lessonId(13, 1, 7);
        ExerciseType pronunciation = ExerciseType.SENTENCE_PRONUNCIATION;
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
        String unit2Id = unitId(13, 2);
        String unit2Title = StringHelper.concat(context.getString(2131691416), " 2");
        String lesson21Id = lessonId(13, 2, 1);
        String flashcardListTitle2 = AppNavigator.getTitleForType(context, flashcardList);
        List unit2Words = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        // There are eleven ids for the eleven words above; keep both lists the same length.
        List unit2WordIds = ListUtils2.listOf(new String[]{"hsk102183", "hsk102184", "hsk102185", "hsk200447", "hsk102186", "hsk102247",
                "hsk102187", "hsk100111", "hsk102188", "hsk100095", "hsk102189"});
        Lesson lesson21 = new Lesson(lesson21Id, flashcardListTitle2, vocabulary, flashcardList, null, unit2Words, unit2WordIds, 912);
        String lesson22Id = lessonId(13, 2, 2);
        ExerciseType hanziWriting = ExerciseType.WORD_HANZI_WRITING;
        String hanziWritingTitle = AppNavigator.getTitleForType(context, hanziWriting);
        List hanziWritingWords = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        Lesson lesson22 = new Lesson(lesson22Id, hanziWritingTitle, vocabulary, hanziWriting, null, hanziWritingWords, null, 976);
        String lesson23Id = lessonId(13, 2, 3);
        String grammar23Title = context.getString(2131706591);
        Integer grammar23Id = 50;
        List grammar23Items = ListUtils2.listOf(new String[]{"hsk101948", "hsk200274", "hsk102295", "hsk100210", "hsk100188"});
        Lesson lesson23 = new Lesson(lesson23Id, grammar23Title, grammar, sentenceStructure, grammar23Id, grammar23Items, null, 960);
        String lesson24Id = lessonId(13, 2, 4);
        ExerciseType hanziCards = ExerciseType.FLASHCARDS_HANZI_CARDS;
        String hanziCardsTitle = AppNavigator.getTitleForType(context, hanziCards);
        List hanziCardsWords = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        Lesson lesson24 = new Lesson(lesson24Id, hanziCardsTitle, vocabulary, hanziCards, null, hanziCardsWords, null, 976);
        String lesson25Id = lessonId(13, 2, 5);
        String sentenceListTitle2 = AppNavigator.getTitleForType(context, sentenceList);
        List sentences25 = ListUtils2.listOf(new String[]{"hsk102183", "hsk102184", "hsk102185", "hsk200447", "hsk102186", "hsk200449",
                "hsk102187", "hsk100111", "hsk102188", "hsk100095", "hsk102189", "hsk102246", "hsk102247"});
        ExerciseType sentenceListStructure = ExerciseType.SENTENCE_LIST_SENTENCE_STRUCTURE;
        Lesson lesson25 = new Lesson(lesson25Id, sentenceListTitle2, sentences, sentenceListStructure, null, sentences25, null, 976);
        String lesson26Id = lessonId(13, 2, 6);
        ExerciseType boardGame = ExerciseType.WORD_BOARD_GAME;
        String boardGameTitle = AppNavigator.getTitleForType(context, boardGame);
        List boardGameWords = ListUtils2.listOf(new String[]{"\u5305\u5b50", "\u996d", "\u997a\u5b50", "\u9e21\u86cb", "\u9762\u5305",
                "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d", "\u65e9\u996d", "\u54ea\u4e9b"});
        Lesson lesson26 = new Lesson(lesson26Id, boardGameTitle, vocabulary, boardGame, null, boardGameWords, null, 976);
        String lesson27Id = lessonId(13, 2, 7);
        String fillTheGapTitle2 = AppNavigator.getTitleForType(context, fillTheGap);
        List sentences27 = ListUtils2.listOf(new String[]{"hsk102183", "hsk102184", "hsk102185", "hsk200447", "hsk102186", "hsk200449",
                "hsk102187", "hsk100111", "hsk102188", "hsk100095", "hsk102189", "hsk102246", "hsk102247"});
        Lesson lesson27 = new Lesson(lesson27Id, fillTheGapTitle2, sentences, fillTheGap, null, sentences27, null, 976);
        String lesson28Id = lessonId(13, 2, 8);
        ExerciseType storyReadListening = ExerciseType.STORY_READ_LISTENING;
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
        // lesson 29 is built, but index 8 must still hold lesson 29 to match lessonId(13, 2, 9).
        Lesson[] unit2Lessons = new Lesson[9];
        unit2Lessons[0] = lesson21;
        unit2Lessons[1] = lesson22;
        unit2Lessons[2] = lesson23;
        unit2Lessons[3] = lesson24;
        unit2Lessons[4] = lesson25;
        unit2Lessons[5] = lesson26;
        String lesson29Id = lessonId(13, 2, 9);
        ExerciseType sortTheStory = ExerciseType.STORY_SORT_THE_STORY;
        String sortTheStoryTitle = AppNavigator.getTitleForType(context, sortTheStory);
        List storyIds29 = CollectionUtils.singletonList("hsk1_s002_b_1");
        Lesson lesson29 = new Lesson(lesson29Id, sortTheStoryTitle, story, sortTheStory, null, storyIds29, null, 848);
        unit2Lessons[6] = lesson27;
        unit2Lessons[7] = lesson28;
        unit2Lessons[8] = lesson29;
        List unit2LessonList = ListUtils2.listOf(unit2Lessons);
        units[1] = new CourseUnit(unit2Id, unit2Title, unit2LessonList);
        Lesson[] unit3Lessons = new Lesson[2];
        String unit3Id = unitId(13, 3);
        String unit3Title = StringHelper.concat(context.getString(2131691416), " 3");
        String lesson31Id = lessonId(13, 3, 1);
        ExerciseType multiCards = ExerciseType.FLASHCARDS_MULTI_CARDS;
        String multiCardsTitle = AppNavigator.getTitleForType(context, multiCards);
        // The review words are unit 1's ten followed by unit 2's eleven (21 = 10 + 11), so this
        // review covers every word taught in both units.
        List reviewWords = ListUtils2.listOf(new String[]{"\u5403", "\u559d", "\u6c34", "\u8336", "\u7c73\u996d", "\u82f9\u679c",
                "\u83dc", "\u6c34\u679c", "\u597d\u5403", "\u54ea\u4e2a", "\u5305\u5b50", "\u996d", "\u997a\u5b50",
                "\u9e21\u86cb", "\u9762\u5305", "\u9762\u6761\u513f", "\u725b\u5976", "\u665a\u996d", "\u5348\u996d",
                "\u65e9\u996d", "\u54ea\u4e9b"});
        unit3Lessons[0] = new Lesson(lesson31Id, multiCardsTitle, vocabulary, multiCards, null, reviewWords, null, 976);
        String lesson32Id = lessonId(13, 3, 2);
        ExerciseType doTheyMatch = ExerciseType.SENTENCE_DO_THEY_MATCH;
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
        // The module key is a literal here, not computed through moduleKey(13) as in
        // buildFullCourse, so changing the book number does not change it.
        return new Course(id, title, description, unitList, courseWords, "ch1m11", pro, 896);
    }
}
