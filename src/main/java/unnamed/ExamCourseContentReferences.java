package unnamed;

import java.util.List;

/**
 * What an exam covers, as the course names it (SuspendTaskRunner task 4): words (simplified or
 * traditional), sentences (by audio name) and stories (by story id), and whether the course
 * stopped at the exam's boundary.
 */
public final class ExamCourseContentReferences {
    public final List<String> wordReferences;
    public final List<String> sentenceReferences;
    public final List<String> storyReferences;
    public final boolean boundaryFound;

    public ExamCourseContentReferences(List<String> wordReferences, List<String> sentenceReferences,
                                       List<String> storyReferences, boolean boundaryFound) {
        this.wordReferences = wordReferences;
        this.sentenceReferences = sentenceReferences;
        this.storyReferences = storyReferences;
        this.boundaryFound = boundaryFound;
    }
}
