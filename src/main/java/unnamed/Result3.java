package unnamed;

/**
 * A right answer of the stroke count game, handed to the tasks that store it. version tells
 * the latest answer from older ones still running; fetchCount asks for the count of characters
 * answered; clearFailure removes the character from the mistakes.
 */
public final class Result3 {
    public final int version;
    public final int wordId;
    public final boolean fetchCount;
    public final boolean clearFailure;

    public Result3(int version, int wordId, boolean fetchCount, boolean clearFailure) {
        this.version = version;
        this.wordId = wordId;
        this.fetchCount = fetchCount;
        this.clearFailure = clearFailure;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result3)) {
            return false;
        }
        Result3 other = (Result3) o;
        return version == other.version && wordId == other.wordId && fetchCount == other.fetchCount
                && clearFailure == other.clearFailure;
    }

    @Override
    public int hashCode() {
        int result = version * 31 + wordId;
        result = result * 31 + (fetchCount ? 1 : 0);
        return result * 31 + (clearFailure ? 1 : 0);
    }
}
