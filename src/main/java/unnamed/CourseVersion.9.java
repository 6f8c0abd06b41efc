package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Each constant is built once, when the class loads, and the same instance is shared by every user
 * of it.
 */
public final class CourseVersion extends LevelBase {
    public static final CourseVersion VERSION_3 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

    // Level 4: three units of lessons plus the level's key words.
    public Course buildCourse(Context context) {
        // Every code in this course passes level 4: courseCode, unitCode, lessonCode and
        // courseTag. Changing the level means changing all of them together.
        String code = courseCode(4);
        // Titles come from the given context's resources when this method runs, so they follow
        // that context's language. For example, "<level name> 4 - <course name>".
        String title = TextJoiner.concat3(context.getString(2131691452), " 4 - ", context.getString(2131691442));
        String description = context.getString(2131707332);
        String code2 = unitCode(4, 1);
        String concat = StringHelper.concat(context.getString(2131691416), " 1");
        String code3 = lessonCode(4, 1, 1);
        String title2 = context.getString(2131706567);
        Integer units = 338;
        List items = ListUtils2.listOf(new String[]{"hsk100085", "hsk100102", "hsk100194"});
        Lesson lesson = new Lesson(code3, title2, LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION, units, items, null, 960);
        String code4 = lessonCode(4, 1, 2);
        String title3 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST);
        List words = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        // This list lines up with words by position, one ID per word, so both hold 10 entries. An
        // ID can stand for more than one word here, so reordering either list means reordering
        // both.
        List items2 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk101842", "hsk102117", "hsk100127", "hsk102119", "hsk102118", "hsk100038", "hsk102120"});
        Lesson lesson2 = new Lesson(code4, title3, LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, words, items2, 912);
        String code5 = lessonCode(4, 1, 3);
        String title4 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_MULTI_CARDS);
        // This repeats the word list from the lesson above. Each vocabulary lesson in the unit has
        // its own copy, so a change to the unit's words must be made in every copy.
        List words2 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        Lesson lesson3 = new Lesson(code5, title4, LessonType.VOCABULARY, ActivityType.FLASHCARDS_MULTI_CARDS, null, words2, null, 976);
        String code6 = lessonCode(4, 1, 4);
        String title5 = context.getString(2131706559);
        Integer units2 = 330;
        List items3 = ListUtils2.listOf(new String[]{"墨西哥", "英国", "中国", "加拿大", "德国", "西班牙"});
        Lesson lesson4 = new Lesson(code6, title5, LessonType.LESSON_LEXICAL, ActivityType.WORD_BOARD_GAME, units2, items3, null, 832);
        String code7 = lessonCode(4, 1, 5);
        String title6 = context.getString(2131706560);
        Integer units3 = 331;
        List items4 = ListUtils2.listOf(new String[]{"hsk100121", "hsk101824", "hsk101894", "hsk101847"});
        Lesson lesson5 = new Lesson(code7, title6, LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION, units3, items4, null, 960);
        String code8 = lessonCode(4, 1, 6);
        String title7 = AppNavigator.getTitleForType(context, ActivityType.WORD_WRITE_PINYIN);
        List words3 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        Lesson lesson6 = new Lesson(code8, title7, LessonType.VOCABULARY, ActivityType.WORD_WRITE_PINYIN, null, words3, null, 976);
        String code9 = lessonCode(4, 1, 7);
        String title8 = context.getString(2131706578);
        Integer units4 = 39;
        List items5 = ListUtils2.listOf(new String[]{"hsk100038", "hsk101838", "hsk101839", "hsk101840"});
        Lesson lesson7 = new Lesson(code9, title8, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units4, items5, null, 960);
        String code10 = lessonCode(4, 1, 8);
        String title9 = AppNavigator.getTitleForType(context, ActivityType.WORD_TONE_CHOICE);
        List words4 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪里"});
        Lesson lesson8 = new Lesson(code10, title9, LessonType.VOCABULARY, ActivityType.WORD_TONE_CHOICE, null, words4, null, 976);
        String code11 = lessonCode(4, 1, 9);
        String title10 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST);
        List items6 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk102117", "hsk100127", "hsk102119", "hsk102120", "hsk102118", "hsk100038", "hsk100122", "hsk101829", "hsk101840"});
        Lesson lesson9 = new Lesson(code11, title10, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, items6, null, 976);
        String code12 = lessonCode(4, 1, 10);
        String title11 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP);
        List items7 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk102117", "hsk100127", "hsk102119", "hsk102120", "hsk102118", "hsk100038", "hsk100122", "hsk101829", "hsk101840"});
        Lesson lesson10 = new Lesson(code12, title11, LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, items7, null, 976);
        // Lessons keep the order given here. Each lesson's third lessonCode argument matches its
        // 1-based place in this list, from 1 to 10.
        List lessons1 = ListUtils2.listOf(new Lesson[]{lesson, lesson2, lesson3, lesson4, lesson5, lesson6, lesson7, lesson8, lesson9, lesson10});
        String code13 = unitCode(4, 2);
        String title12 = StringHelper.concat(context.getString(2131691416), " 2");
        String code14 = lessonCode(4, 2, 1);
        String title13 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARD_LIST);
        List words6 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        // As in unit 1, IDs line up with words6 by position, so both hold 10 entries, and one ID
        // appears for two words.
        List items8 = ListUtils2.listOf(new String[]{"hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk101835", "hsk102234"});
        Lesson lesson11 = new Lesson(code14, title13, LessonType.VOCABULARY, ActivityType.FLASHCARD_LIST, null, words6, items8, 912);
        String code15 = lessonCode(4, 2, 2);
        String title14 = AppNavigator.getTitleForType(context, ActivityType.WORD_STROKE_COUNT);
        List words7 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        Lesson lesson12 = new Lesson(code15, title14, LessonType.VOCABULARY, ActivityType.WORD_STROKE_COUNT, null, words7, null, 976);
        String code16 = lessonCode(4, 2, 3);
        String title15 = context.getString(2131706579);
        Integer units5 = 4;
        List items9 = ListUtils2.listOf(new String[]{"你好", "一起", "十一"});
        Lesson lesson13 = new Lesson(code16, title15, LessonType.LESSON_PHONETIC, ActivityType.WORD_TONE_CHOICE, units5, items9, null, 960);
        String code17 = lessonCode(4, 2, 4);
        String title16 = AppNavigator.getTitleForType(context, ActivityType.FLASHCARDS_HANZI_CARDS);
        List words8 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        Lesson lesson14 = new Lesson(code17, title16, LessonType.VOCABULARY, ActivityType.FLASHCARDS_HANZI_CARDS, null, words8, null, 976);
        String code18 = lessonCode(4, 2, 5);
        String title17 = context.getString(2131706303);
        Integer units6 = 10;
        List items10 = ListUtils2.listOf(new String[]{"hsk102003", "hsk102234"});
        Lesson lesson15 = new Lesson(code18, title17, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units6, items10, null, 960);
        String code19 = lessonCode(4, 2, 6);
        String title18 = context.getString(2131706558);
        Integer units7 = 33;
        List items11 = ListUtils2.listOf(new String[]{"hsk102232", "hsk102244", "hsk102245"});
        Lesson lesson16 = new Lesson(code19, title18, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units7, items11, null, 960);
        String code20 = lessonCode(4, 2, 7);
        String title19 = context.getString(2131706561);
        Integer units8 = 332;
        List items12 = ListUtils2.listOf(new String[]{"德国人", "美国人", "英语", "中文", "西班牙人", "中国人"});
        Lesson lesson17 = new Lesson(code20, title19, LessonType.LESSON_LEXICAL, ActivityType.WORD_BOARD_GAME, units8, items12, null, 960);
        String code21 = lessonCode(4, 2, 8);
        String title20 = context.getString(2131706458);
        Integer units9 = 24;
        List items13 = ListUtils2.listOf(new String[]{"hsk101828", "hsk101933", "hsk100123", "hsk102003", "hsk102233"});
        Lesson lesson18 = new Lesson(code21, title20, LessonType.LESSON_GRAMMAR, ActivityType.SENTENCE_STRUCTURE, units9, items13, null, 960);
        String code22 = lessonCode(4, 2, 9);
        String title21 = AppNavigator.getTitleForType(context, ActivityType.WORD_HANZI_WRITING);
        List words9 = ListUtils2.listOf(new String[]{"哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不"});
        Lesson lesson19 = new Lesson(code22, title21, LessonType.VOCABULARY, ActivityType.WORD_HANZI_WRITING, null, words9, null, 976);
        String code23 = lessonCode(4, 2, 10);
        String title22 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_LIST);
        List items14 = ListUtils2.listOf(new String[]{"hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk102234", "hsk101862", "hsk102244", "hsk102245"});
        Lesson lesson20 = new Lesson(code23, title22, LessonType.SENTENCES, ActivityType.SENTENCE_LIST_DO_THEY_MATCH, null, items14, null, 976);
        String code24 = lessonCode(4, 2, 11);
        String title23 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_FILL_THE_GAP);
        List items15 = ListUtils2.listOf(new String[]{"hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk102234", "hsk101862", "hsk102244", "hsk102245"});
        Lesson lesson21 = new Lesson(code24, title23, LessonType.SENTENCES, ActivityType.SENTENCE_FILL_THE_GAP, null, items15, null, 976);
        String code25 = lessonCode(4, 2, 12);
        String title24 = context.getString(2131706412);
        Integer units10 = 199;
        List items16 = ListUtils2.listOf(new String[]{"hsk102118", "hsk100038", "hsk102119", "hsk101839"});
        Lesson lesson22 = new Lesson(code25, title24, LessonType.LESSON_PHONETIC, ActivityType.SENTENCE_PRONUNCIATION, units10, items16, null, 960);
        // This list holds 12 lessons, coded 4-2-1 through 4-2-12 in list order.
        List lessons2 = ListUtils2.listOf(new Lesson[]{lesson11, lesson12, lesson13, lesson14, lesson15, lesson16, lesson17, lesson18, lesson19, lesson20, lesson21, lesson22});
        String code26 = unitCode(4, 3);
        String title25 = StringHelper.concat(context.getString(2131691416), " 3");
        String code27 = lessonCode(4, 3, 1);
        String title26 = AppNavigator.getTitleForType(context, ActivityType.WORD_MULTI_OPTION);
        // The review word list is unit 1's 10 words followed by unit 2's 10, giving 20 in total. A
        // word added to either unit is left out of this review unless it is also added here.
        List words11 = ListUtils2.listOf(new String[]{"中国", "在", "北京", "住", "那里", "这里", "那儿", "这儿", "哪儿", "哪", "会", "说", "汉语", "人", "都", "中文", "对", "国", "不", "哪里"});
        Lesson lesson23 = new Lesson(code27, title26, LessonType.VOCABULARY, ActivityType.WORD_MULTI_OPTION, null, words11, null, 976);
        String code28 = lessonCode(4, 3, 2);
        String title27 = AppNavigator.getTitleForType(context, ActivityType.SENTENCE_DO_THEY_MATCH);
        // These are unit 1's 12 sentence IDs followed by unit 2's 12, giving 24. They must be kept
        // in step with both units' sentence lessons.
        List items17 = ListUtils2.listOf(new String[]{"hsk101842", "hsk100039", "hsk101838", "hsk102117", "hsk100127", "hsk102119", "hsk102120", "hsk102118", "hsk100038", "hsk100122", "hsk101829", "hsk101840", "hsk101835", "hsk101828", "hsk101933", "hsk101841", "hsk101837", "hsk102232", "hsk100212", "hsk102233", "hsk102234", "hsk101862", "hsk102244", "hsk102245"});
        // The last lesson is built inline, but it still takes the code 4-3-2 and second place.
        List lessons3 = ListUtils2.listOf(new Lesson[]{lesson23, new Lesson(code28, title27, LessonType.SENTENCES, ActivityType.SENTENCE_DO_THEY_MATCH, null, items17, null, 976)});
        // The course key words are 12 words drawn from both units' word lists, and every one of
        // them is also in the review list above. The units keep the same order as their unitCode
        // numbers, 1 to 3.
        return new Course(code, title, description, ListUtils2.listOf(new Unit[]{new Unit(code2, concat, lessons1), new Unit(code13, title12, lessons2), new Unit(code26, title25, lessons3)}), ListUtils2.listOf(new String[]{"中国", "汉语", "哪", "会", "说", "在", "人", "北京", "哪儿", "住", "都", "不"}), courseTag(4), AccessLevel.FREE, 896);
    }
}
