package unnamed;

public final class BackoffTimer {
    public final MeasurementHost host;
    public int attempt;
    public long nextTime;

    public BackoffTimer(MeasurementHost host) {
        this.host = host;
        this.attempt = 1;
        this.nextTime = computeNextTime();
    }

    public final long computeNextTime() {
        MeasurementHost host = this.host;
        Checks.checkNotNull(host);
        long longValue = ((Long) Flags.INITIAL_BACKOFF.get(null)).longValue();
        long longValue2 = ((Long) Flags.MAX_BACKOFF.get(null)).longValue();
        for (int i = 1; i < this.attempt; i++) {
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        host.getClock().getClass();
        return System.currentTimeMillis() + Math.min(longValue, longValue2);
    }
}
