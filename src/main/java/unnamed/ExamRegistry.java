package unnamed;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The mock exams that count for the certificate, and how many of them the user has passed. */
public final class ExamRegistry {
    /** Exam ids 1 to 3: basic, intermediate and advanced. */
    public static final List<Integer> EXAMS = Collections.unmodifiableList(Arrays.asList(1, 2, 3));

    private ExamRegistry() {
    }

    /**
     * An exam counts as passed when its latest result has at least 60% of its questions right,
     * the pass mark truncated to an int as on the progress screen; a missing result is not passed.
     */
    public static int countPassed(Context context) {
        int passed = 0;
        for (int exam : EXAMS) {
            LatestExamResult result = AppDataAccess.findLatestExam(context, exam);
            if (result != null && result.score >= (int) (ExamIdHelper.getQuestionCount(exam) * 0.6F)) {
                passed++;
            }
        }
        return passed;
    }
}
