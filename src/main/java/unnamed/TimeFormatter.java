package unnamed;

/** The age of a starred list as text: "5 minutes", "1 week", or the "just now" label. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /**
     * Counts the largest whole unit in elapsedMs (minutes below an hour, hours below a day, days
     * below a week, weeks below 30 days, months below a year, then years), with the singular
     * label for 1. Less than a minute, or a negative time (a clock set back), gives justNow.
     */
    public static String formatElapsed(long elapsedMs, String minute, String minutes, String hour, String hours,
                                       String day, String days, String week, String weeks, String month,
                                       String months, String year, String years, String justNow) {
        long minuteCount = elapsedMs / 60000L;
        if (minuteCount < 1) {
            return justNow;
        }
        if (minuteCount < 60) {
            return count(minuteCount, minute, minutes);
        }
        long hourCount = minuteCount / 60;
        if (hourCount < 24) {
            return count(hourCount, hour, hours);
        }
        long dayCount = hourCount / 24;
        if (dayCount < 7) {
            return count(dayCount, day, days);
        }
        if (dayCount < 30) {
            return count(dayCount / 7, week, weeks);
        }
        if (dayCount < 365) {
            return count(dayCount / 30, month, months);
        }
        return count(dayCount / 365, year, years);
    }

    private static String count(long n, String one, String many) {
        return n + " " + (n == 1 ? one : many);
    }
}
