package unnamed;

import java.util.List;

/**
 * The ids an exam draws from (SuspendTaskRunner task 4): the course's words, sentences and story
 * parts, then every word, sentence and story part the databases hold, and whether the course
 * stopped at the exam's boundary.
 */
public final class ExamStartData {
    public final List wordIds;
    public final List sentenceIds;
    public final List storyIds;
    public final List allWordIds;
    public final List allSentenceIds;
    public final List allStoryIds;
    public final boolean boundaryFound;

    public ExamStartData(List wordIds, List sentenceIds, List storyIds, List allWordIds, List allSentenceIds,
                         List allStoryIds, boolean boundaryFound) {
        this.wordIds = wordIds;
        this.sentenceIds = sentenceIds;
        this.storyIds = storyIds;
        this.allWordIds = allWordIds;
        this.allSentenceIds = allSentenceIds;
        this.allStoryIds = allStoryIds;
        this.boundaryFound = boundaryFound;
    }
}
