package unnamed;

/**
 * Shared accessors: the one AchievementTrophy of the app, index checks of the immutable lists and
 * column lookup by name in a statement's result.
 */
public final class AdProvider {
    private AdProvider() {
    }

    /** The AchievementTrophy, created on first use. */
    public static AchievementTrophy getInstance() {
        return (AchievementTrophy) AchievementTrophy.sharedState.getValue();
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static int checkElementIndex(int index, int size) {
        checkIndex(index, size);
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start: " + start + ", end: " + end + ", size: " + size);
        }
    }

    /** The index of the column called name, also when the result quotes it in backticks; -1 if none. */
    public static int getColumnIndex(SqlCursor cursor, String name) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = cursor.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
