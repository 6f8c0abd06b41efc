package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The exam points of the certificate: what the user scored in the latest result of each exam
 * taken, and the most those exams could give. Exams not taken count in neither.
 */
public final class ProgressTracker {
    private ProgressTracker() {
    }

    public static float getScore(Context context) {
        int total = 0;
        for (Number examId : (List<Number>) ExamIdHelper.examIds) {
            LatestExamResult result = AppDataAccess.findLatestExam(context, examId.intValue());
            if (result != null) {
                total += result.score;
            }
        }
        return total;
    }

    public static float getMaxScore(Context context) {
        int total = 0;
        for (Number examId : (List<Number>) ExamIdHelper.examIds) {
            LatestExamResult result = AppDataAccess.findLatestExam(context, examId.intValue());
            if (result != null) {
                total += ExamIdHelper.getMaxScore(result.type);
            }
        }
        return total;
    }
}
