package unnamed;

import java.util.ArrayList;

/** The vocabulary versions the app offers, and the "time ago" text of the word lists. */
public final class VersionRegistry {
    private VersionRegistry() {
    }

    /** The vocabulary versions a screen can switch between, in their fixed order. */
    public static ArrayList<String> list() {
        return new ArrayList<>(DefaultVocabulary.versions);
    }

    /**
     * elapsedMillis in the largest whole unit it reaches, as the count and the unit's singular or
     * plural word: 90000 gives "1 " + minuteSingular. Under a second counts as 0 seconds. Years
     * have one word for any count.
     */
    public static String formatDuration(long elapsedMillis, String secondSingular, String secondPlural,
            String minuteSingular, String minutePlural, String hourSingular, String hourPlural, String daySingular,
            String dayPlural, String weekSingular, String weekPlural, String monthSingular, String monthPlural,
            String yearSingular) {
        long seconds = Math.max(0L, elapsedMillis) / 1000L;
        long[] units = {365L * 86400L, 30L * 86400L, 7L * 86400L, 86400L, 3600L, 60L, 1L};
        String[] singular = {yearSingular, monthSingular, weekSingular, daySingular, hourSingular, minuteSingular,
                secondSingular};
        String[] plural = {yearSingular, monthPlural, weekPlural, dayPlural, hourPlural, minutePlural, secondPlural};
        for (int i = 0; i < units.length; i++) {
            long count = seconds / units[i];
            if (count >= 1 || i == units.length - 1) {
                return count + " " + (count == 1 ? singular[i] : plural[i]);
            }
        }
        return seconds + " " + secondPlural;
    }
}
