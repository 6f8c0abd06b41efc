package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Builds the content of course level 3; every id helper below is called with 3, so the level
 * number must stay the same across course, unit, lesson and footer ids.
 */
public final class HskCourse extends BaseCourse {
    public static final HskCourse VERSION_3 = new HskCourse(1, "1", "v3");
    public static final HskCourse VERSION_2 = new HskCourse(2, "4", "v2");

    /**
     * Builds a new level graph on each call from the given context's strings. Lesson order inside
     * a unit is array order, which matches the last argument of getLessonId (slot n-1 holds lesson
     * n).
     */
    public CourseLevel createLevel(Context context) {
        String courseId = getCourseId(3);
        // The name is three pieces joined, with " 3 - " between the two resource strings.
        String courseName = TripleConcat.join(context.getString(2131691452), " 3 - ", context.getString(2131691441));
        String courseDesc = context.getString(2131707341);
        // getClass() is called only for its side effect: it throws NullPointerException here if
        // the lookup gave null. Every getString result used as a title or description gets the
        // same guard; titles from AppNavigator.getTitleForType do not.
        courseDesc.getClass();
        String unitId = getUnitId(3, 1);
        String unitTitle = PairConcat.join(context.getString(2131691416), " 1");
        String lessonId = getLessonId(3, 1, 1);
        String lessonTitle = context.getString(2131706566);
        lessonTitle.getClass();
        Integer lessonNumber = 337;
        List hskIds = Lists.listOf(new String[]{"hsk100215", "hsk100183"});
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
        List charList = Lists.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        // Ten ids go with the ten words above and are passed together. Change the two lists
        // together.
        List hskIds2 = Lists.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102108", "hsk102055", "hsk102116", "hsk102116", "hsk101831"});
        LessonType vocabularyType = LessonType.VOCABULARY;
        // Only the word-list lessons fill the seventh slot. The other vocabulary drills reuse the
        // same ten words and pass null.
        Lesson lesson2 = new Lesson(lessonId2, lessonTitle2, vocabularyType, flashcardListType, null, charList, hskIds2, 912);
        String lessonId3 = getLessonId(3, 1, 3);
        ActivityType hanziChoiceType = ActivityType.WORD_HANZI_CHOICE;
        String lessonTitle3 = AppNavigator.getTitleForType(context, hanziChoiceType);
        List charList2 = Lists.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        Lesson lesson3 = new Lesson(lessonId3, lessonTitle3, vocabularyType, hanziChoiceType, null, charList2, null, 976);
        String lessonId4 = getLessonId(3, 1, 4);
        String lessonTitle4 = context.getString(2131706536);
        lessonTitle4.getClass();
        Integer lessonNumber2 = 31;
        List hskIds4 = Lists.listOf(new String[]{"hsk101825", "hsk101834"});
        LessonType grammarType = LessonType.LESSON_GRAMMAR;
        ActivityType structureType = ActivityType.SENTENCE_STRUCTURE;
        Lesson lesson4 = new Lesson(lessonId4, lessonTitle4, grammarType, structureType, lessonNumber2, hskIds4, null, 960);
        String lessonId5 = getLessonId(3, 1, 5);
        String lessonTitle5 = context.getString(2131706491);
        lessonTitle5.getClass();
        Integer lessonNumber3 = 27;
        List hskIds5 = Lists.listOf(new String[]{"hsk100004", "hsk101826"});
        Lesson lesson5 = new Lesson(lessonId5, lessonTitle5, grammarType, structureType, lessonNumber3, hskIds5, null, 960);
        String lessonId6 = getLessonId(3, 1, 6);
        ActivityType writePinyinType = ActivityType.WORD_WRITE_PINYIN;
        String lessonTitle6 = AppNavigator.getTitleForType(context, writePinyinType);
        List charList3 = Lists.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        Lesson lesson6 = new Lesson(lessonId6, lessonTitle6, vocabularyType, writePinyinType, null, charList3, null, 976);
        String lessonId7 = getLessonId(3, 1, 7);
        String lessonTitle7 = context.getString(2131706586);
        lessonTitle7.getClass();
        Integer lessonNumber4 = 46;
        List hskIds7 = Lists.listOf(new String[]{"hsk100012", "hsk101941"});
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
        List charList4 = Lists.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴"});
        Lesson lesson8 = new Lesson(lessonId8, lessonTitle8, vocabularyType, pinyinCardsType, null, charList4, null, 976);
        String lessonId9 = getLessonId(3, 1, 9);
        ActivityType sentenceListType = ActivityType.SENTENCE_LIST;
        String lessonTitle9 = AppNavigator.getTitleForType(context, sentenceListType);
        // Nine ids: the ten above with the repeated entry left out.
        List hskIds9 = Lists.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102108", "hsk102055", "hsk102116", "hsk101831"});
        LessonType sentencesType = LessonType.SENTENCES;
        ActivityType fillGapType = ActivityType.SENTENCE_LIST_FILL_THE_GAP;
        Lesson lesson9 = new Lesson(lessonId9, lessonTitle9, sentencesType, fillGapType, null, hskIds9, null, 976);
        String lessonId10 = getLessonId(3, 1, 10);
        ActivityType doTheyMatchType = ActivityType.SENTENCE_DO_THEY_MATCH;
        String lessonTitle10 = AppNavigator.getTitleForType(context, doTheyMatchType);
        List hskIds10 = Lists.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102108", "hsk102055", "hsk102116", "hsk101831"});
        Lesson lesson10 = new Lesson(lessonId10, lessonTitle10, sentencesType, doTheyMatchType, null, hskIds10, null, 976);
        String lessonId11 = getLessonId(3, 1, 11);
        String lessonTitle11 = context.getString(2131706576);
        lessonTitle11.getClass();
        Integer lessonNumber5 = 37;
        List hskIds11 = Lists.listOf(new String[]{"hsk101825", "hsk101833"});
        Lesson lesson11 = new Lesson(lessonId11, lessonTitle11, grammarType, structureType, lessonNumber5, hskIds11, null, 960);
        lessons1[5] = lesson6;
        lessons1[6] = lesson7;
        lessons1[7] = lesson8;
        lessons1[8] = lesson9;
        lessons1[9] = lesson10;
        lessons1[10] = lesson11;
        List lessons1List = Lists.listOf(lessons1);
        CourseUnit unit1 = new CourseUnit(unitId, unitTitle, lessons1List);
        String unitId2 = getUnitId(3, 2);
        String unitTitle2 = PairConcat.join(context.getString(2131691416), " 2");
        String lessonId12 = getLessonId(3, 2, 1);
        String lessonTitle12 = AppNavigator.getTitleForType(context, flashcardListType);
        List charList5 = Lists.listOf(new String[]{"先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        // Also ten ids for ten words. Keep them changed in step.
        List hskIds14 = Lists.listOf(new String[]{"hsk101832", "hsk102113", "hsk102110", "hsk102109", "hsk102112", "hsk102108", "hsk102113", "hsk102112", "hsk101916", "hsk102115"});
        Lesson lesson12 = new Lesson(lessonId12, lessonTitle12, vocabularyType, flashcardListType, null, charList5, hskIds14, 912);
        String lessonId13 = getLessonId(3, 2, 2);
        ActivityType multiCardsType = ActivityType.FLASHCARDS_MULTI_CARDS;
        String lessonTitle13 = AppNavigator.getTitleForType(context, multiCardsType);
        List charList6 = Lists.listOf(new String[]{"先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        Lesson lesson13 = new Lesson(lessonId13, lessonTitle13, vocabularyType, multiCardsType, null, charList6, null, 976);
        String lessonId14 = getLessonId(3, 2, 3);
        String lessonTitle14 = context.getString(2131706574);
        lessonTitle14.getClass();
        Integer lessonNumber6 = 35;
        List hskIds16 = Lists.listOf(new String[]{"hsk100224", "hsk102055", "hsk102108"});
        Lesson lesson14 = new Lesson(lessonId14, lessonTitle14, grammarType, structureType, lessonNumber6, hskIds16, null, 960);
        String lessonId15 = getLessonId(3, 2, 4);
        ActivityType boardGameType = ActivityType.WORD_BOARD_GAME;
        String lessonTitle15 = AppNavigator.getTitleForType(context, boardGameType);
        List charList7 = Lists.listOf(new String[]{"先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        Lesson lesson15 = new Lesson(lessonId15, lessonTitle15, vocabularyType, boardGameType, null, charList7, null, 976);
        String lessonId16 = getLessonId(3, 2, 5);
        String lessonTitle16 = AppNavigator.getTitleForType(context, sentenceListType);
        List hskIds18 = Lists.listOf(new String[]{"hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        ActivityType sentenceListDoType = ActivityType.SENTENCE_LIST_DO_THEY_MATCH;
        Lesson lesson16 = new Lesson(lessonId16, lessonTitle16, sentencesType, sentenceListDoType, null, hskIds18, null, 976);
        String lessonId17 = getLessonId(3, 2, 6);
        ActivityType fillGapType2 = ActivityType.SENTENCE_FILL_THE_GAP;
        String lessonTitle17 = AppNavigator.getTitleForType(context, fillGapType2);
        List hskIds19 = Lists.listOf(new String[]{"hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        Lesson lesson17 = new Lesson(lessonId17, lessonTitle17, sentencesType, fillGapType2, null, hskIds19, null, 976);
        String lessonId18 = getLessonId(3, 2, 7);
        String lessonTitle18 = context.getString(2131706575);
        lessonTitle18.getClass();
        Integer lessonNumber7 = 36;
        List hskIds20 = Lists.listOf(new String[]{"hsk100045", "hsk102055", "hsk101821"});
        Lesson lesson18 = new Lesson(lessonId18, lessonTitle18, grammarType, structureType, lessonNumber7, hskIds20, null, 960);
        String lessonId19 = getLessonId(3, 2, 8);
        // Reuses the pronunciation exercise type from the first lesson, here under the sentences
        // category.
        String lessonTitle19 = AppNavigator.getTitleForType(context, activityType);
        List hskIds21 = Lists.listOf(new String[]{"hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        Lesson lesson19 = new Lesson(lessonId19, lessonTitle19, sentencesType, activityType, null, hskIds21, null, 976);
        // One slot per unit. Units 2 and 3 are assigned once their lesson arrays are complete.
        CourseUnit[] units = new CourseUnit[3];
        units[0] = unit1;
        Lesson[] lessons2 = new Lesson[9];
        String lessonId20 = getLessonId(3, 2, 9);
        String lessonTitle20 = context.getString(2131706557);
        lessonTitle20.getClass();
        Integer lessonNumber8 = 329;
        List hskIds22 = Lists.listOf(new String[]{"hsk100225", "hsk101820", "hsk102110", "hsk101832"});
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
        List lessons2List = Lists.listOf(lessons2);
        units[1] = new CourseUnit(unitId2, unitTitle2, lessons2List);
        Lesson[] lessons3 = new Lesson[2];
        String unitId3 = getUnitId(3, 3);
        String unitTitle3 = PairConcat.join(context.getString(2131691416), " 3");
        String lessonId21 = getLessonId(3, 3, 1);
        ActivityType writingType = ActivityType.WORD_HANZI_WRITING;
        String lessonTitle21 = AppNavigator.getTitleForType(context, writingType);
        // Review unit: the 20 words are unit 1's ten followed by unit 2's ten.
        List charList8 = Lists.listOf(new String[]{"怎么样", "喂", "很", "好", "吗", "那", "这", "也", "认识", "高兴", "先生", "女", "女士", "大家", "男", "朋友", "女朋友", "男朋友", "小", "小朋友"});
        lessons3[0] = new Lesson(lessonId21, lessonTitle21, vocabularyType, writingType, null, charList8, null, 976);
        String lessonId22 = getLessonId(3, 3, 2);
        String lessonTitle22 = AppNavigator.getTitleForType(context, doTheyMatchType);
        // Seventeen ids: unit 1's nine sentence ids without hsk102108, then unit 2's nine, which
        // include it. So 8 + 9 = 17 with no id repeated.
        List hskIds25 = Lists.listOf(new String[]{"hsk100012", "hsk101825", "hsk101826", "hsk100004", "hsk101833", "hsk102055", "hsk102116", "hsk101831", "hsk101832", "hsk102110", "hsk102113", "hsk102109", "hsk102111", "hsk102112", "hsk102108", "hsk102114", "hsk102115"});
        lessons3[1] = new Lesson(lessonId22, lessonTitle22, sentencesType, doTheyMatchType, null, hskIds25, null, 976);
        List lessons3List = Lists.listOf(lessons3);
        units[2] = new CourseUnit(unitId3, unitTitle3, lessons3List);
        List units2 = Lists.listOf(units);
        // Eleven keywords, all taken from the two units' word lists.
        List keywords = Lists.listOf(new String[]{"喂", "很", "好", "怎么样", "高兴", "认识", "吗", "那", "这", "朋友", "先生"});
        String footerId = getFooterId(3);
        AccessLevel accessLevel = AccessLevel.FREE;
        // The level is marked FREE. Its footer id is built from the same level number as courseId.
        return new CourseLevel(courseId, courseName, courseDesc, units2, keywords, footerId, accessLevel, 896);
    }
}
