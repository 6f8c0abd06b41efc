package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The id lists of a completed exam (failed words, sentences, stories) as Exams_Completed stores
 * them: comma-separated ids.
 */
public final class ExamIdHelper {
    /** The mock exams by difficulty level: levels 1 to 3 run the exams 1 to 3 (see titleFor). */
    public static final List<Integer> examIds = List.of(1, 2, 3);
    public static final List<Integer> ids = examIds;

    private ExamIdHelper() {
    }

    /** The mock exam of a difficulty level (1 to 3). */
    public static int examIdForLevel(int level) {
        return examIds.get(level - 1);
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
