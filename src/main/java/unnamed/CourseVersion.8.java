package unnamed;

import static unnamed.ExerciseTitles.getTitleForType;
import static unnamed.ExerciseType.CERTIFICATE;
import static unnamed.ExerciseType.FLASHCARDS_HANZI_CARDS;
import static unnamed.ExerciseType.FLASHCARDS_MULTI_CARDS;
import static unnamed.ExerciseType.FLASHCARDS_PAIR_CARDS;
import static unnamed.ExerciseType.FLASHCARD_LIST;
import static unnamed.ExerciseType.NEXT_LEVEL;
import static unnamed.ExerciseType.SENTENCE_DO_THEY_MATCH;
import static unnamed.ExerciseType.SENTENCE_FILL_THE_GAP;
import static unnamed.ExerciseType.SENTENCE_LIST;
import static unnamed.ExerciseType.SENTENCE_LIST_DO_THEY_MATCH;
import static unnamed.ExerciseType.SENTENCE_LIST_FILL_THE_GAP;
import static unnamed.ExerciseType.SENTENCE_PRONUNCIATION;
import static unnamed.ExerciseType.SENTENCE_STRUCTURE;
import static unnamed.ExerciseType.STORY_READ_LISTENING;
import static unnamed.ExerciseType.STORY_SORT_THE_STORY;
import static unnamed.ExerciseType.STORY_WRITE_THE_STORY;
import static unnamed.ExerciseType.WORD_HANZI_WRITING;
import static unnamed.ExerciseType.WORD_MULTI_OPTION;
import static unnamed.ExerciseType.WORD_STROKE_COUNT;
import static unnamed.ExerciseType.WORD_WRITE_PINYIN;
import static unnamed.ListHelper.listOf;
import static unnamed.SingletonLists.singletonList;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Builds fixed course definitions, one method per course number. Each builder passes the same
 * number to the inherited getCourseId, getUnitId and getLessonId and repeats it in the title text,
 * so a renumbered course needs every one of them changed together.
 */
public final class CourseVersion extends CourseCatalog {
    public static final CourseVersion VERSION_1 = new CourseVersion(1, "1", "v3");
    public static final CourseVersion VERSION_2 = new CourseVersion(2, "4", "v2");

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
        final Unit unit1 = new Unit(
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
        final Unit unit2 = new Unit(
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
        final Unit unit3 = new Unit(
                unitId3,
                context.getString(R.string.ls_common_lesson) + " 3",
                listOf(lesson31, lesson32));

        final List<Unit> units = listOf(unit1, unit2, unit3);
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
        final Unit unit1 = new Unit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13, lesson14, lesson15));

        // singletonList wraps the only unit. The word-list argument is null, as it is in every
        // builder except the one for course 18.
        return new Course(courseId, title, description, singletonList(unit1), null, getImageName(21), AccessLevel.PRO, 784);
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
        final Unit unit1 = new Unit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12));

        return new Course(courseId, title, description, singletonList(unit1), null, getImageName(22), AccessLevel.PRO, 784);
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
        final Unit unit1 = new Unit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13));

        return new Course(courseId, title, description, singletonList(unit1), null, getImageName(23), AccessLevel.PRO, 784);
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
        final Unit unit1 = new Unit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13, lesson14));

        return new Course(courseId, title, description, singletonList(unit1), null, getImageName(21), AccessLevel.PRO, 784);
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
        final Unit unit1 = new Unit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12));

        return new Course(courseId, title, description, singletonList(unit1), null, getImageName(22), AccessLevel.PRO, 784);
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
        final Unit unit1 = new Unit(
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
        final Unit unit1 = new Unit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12, lesson13, lesson14));

        return new Course(courseId, title, description, singletonList(unit1), null, getImageName(33), AccessLevel.PRO, 784);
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
        final Unit unit1 = new Unit(
                unitId1,
                context.getString(R.string.ls_common_lesson) + " 1",
                listOf(lesson11, lesson12));

        return new Course(courseId, title, description, singletonList(unit1), null, "ch_certificate", AccessLevel.PRO, 656);
    }

}
