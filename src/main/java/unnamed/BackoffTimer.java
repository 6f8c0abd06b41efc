/*
 * Computes the wall-clock time of the next retry with exponential backoff: the delay doubles per
 * attempt beyond the first and is capped at a maximum read from flags.
 */
package unnamed;

public final class BackoffTimer {
    public final AppMeasurementService host;
    /**
     * Starts at 1, which gives the initial delay with no doubling; computeNextTime must be called
     * again after this changes.
     */
    public int attempt;
    public long nextTime;

    public BackoffTimer(AppMeasurementService host) {
        this.host = host;
        this.attempt = 1;
        this.nextTime = computeNextTime();
    }

    public final long computeNextTime() {
        AppMeasurementService host = this.host;
        Checks.checkNotNull(host);
        long longValue = ((Long) Flags.INITIAL_BACKOFF.get(null)).longValue();
        long longValue2 = ((Long) Flags.MAX_BACKOFF.get(null)).longValue();
        // Worked example with initial 1000 and max 8000: attempt 3 gives 4000; attempt 5 reaches
        // 8000 at the third doubling and breaks, so large attempt counts cannot overflow.
        for (int i = 1; i < this.attempt; i++) {
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        host.getTimer().getClass();
        return System.currentTimeMillis() + Math.min(longValue, longValue2);
    }
}
