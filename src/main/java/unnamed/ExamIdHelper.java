package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The id lists of a completed exam (failed words, sentences, stories) as Exams_Completed stores
 * them: comma-separated ids.
 */
public final class ExamIdHelper {
    /** The mock exams by difficulty level: levels 1 to 3 run the exams 1 to 3 (see titleFor). */
    public static final List<? extends Number> examIds = List.of(1, 2, 3);
    public static final List<? extends Number> ids = examIds;
    public static final List<? extends Number> examTypes = examIds;

    /**
     * The points of each exam section, ExamGame1View to ExamGame13View, as their "(n" subtitles
     * show (ExamGame11View's 4 questions are worth two points each).
     */
    private static final int[] SECTION_POINTS = {4, 4, 4, 10, 14, 4, 12, 4, 12, 4, 8, 4, 20};

    /** The sections each exam runs, in the order the sections' finishSession opens them. */
    private static final int[][] EXAM_SECTIONS = {
            {1, 3, 6, 8, 10},
            {1, 2, 3, 4, 6, 7, 8, 10, 11},
            {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}};

    private ExamIdHelper() {
    }

    /** The mock exam of a difficulty level (1 to 3). */
    public static int examIdForLevel(int level) {
        return examIds.get(level - 1).intValue();
    }

    /** The items an exam asks over all its sections, as the sections' subtitles count them. */
    public static int getQuestionCount(int type) {
        int count = 0;
        for (int section : EXAM_SECTIONS[type - 1]) {
            count += SECTION_POINTS[section - 1];
        }
        return count;
    }

    /** The most points an exam gives: each item it counts is worth one point. */
    public static int getMaxScore(int type) {
        return getQuestionCount(type);
    }

    /** An exam level counts as passed with at least 60% of its exam's points, as on the certificate. */
    public static boolean isPassed(int score, int level) {
        return (float) score / getMaxScore(examIdForLevel(level)) >= 0.6F;
    }

    /** The time limit of an exam in milliseconds, as the router gives it to each exam it starts. */
    public static long getDuration(int type) {
        switch (type) {
            case 1:
                return 180000L;
            case 2:
                return 360000L;
            default:
                return 900000L;
        }
    }

    /** How many of the exam types have at least one completed exam. */
    public static int getCompletedExamCount(Context context) {
        int count = 0;
        for (Number type : examTypes) {
            if (AppDataAccess.findLatestExam(context, type.intValue()) != null) {
                count++;
            }
        }
        return count;
    }

    /** The title an exam shows when its launcher gives none: the mock exams 1 to 3 by their level. */
    public static String titleFor(int type) {
        switch (type) {
            case 1:
                return "Mock exam: basic";
            case 2:
                return "Mock exam: intermediate";
            case 3:
                return "Mock exam: advanced";
            default:
                return "Exam " + type;
        }
    }

    public static String join(List<Integer> ids) {
        StringBuilder out = new StringBuilder();
        for (Integer id : ids) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(id);
        }
        return out.toString();
    }

    /** The ids of a stored list; a null or blank column and non-numeric parts give none. */
    public static ArrayList<Integer> parse(String text) {
        ArrayList<Integer> ids = new ArrayList<>();
        if (text == null) {
            return ids;
        }
        for (String part : text.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // An empty column or a stray separator holds no id.
            }
        }
        return ids;
    }
}
