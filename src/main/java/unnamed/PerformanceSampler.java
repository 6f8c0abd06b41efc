/*
 * Sets up performance sampling by drawing two random buckets in [0.0, 1.0), one for traces and one
 * for fragments. It then builds two EventRateLimiter instances, labelled Trace and Network, that
 * share the transport, one ViewUtils and the PerfConfig singleton. hasValidTrace is a separate
 * static check on the first entry of a SessionList.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class PerformanceSampler {
    public final double sampleBucket;
    public final double fragmentSampleBucket;
    public final PerfConfig config;
    public EventRateLimiter traceLogger;
    public EventRateLimiter networkLogger;

    public PerformanceSampler(Context context, SamplingRate transportScheduler) {
        ViewUtils logEvent = new ViewUtils(28);
        double traceBucket = (new Random()).nextDouble();
        double fragmentBucket = (new Random()).nextDouble();
        PerfConfig config = PerfConfig.getInstance();
        this.traceLogger = null;
        this.networkLogger = null;
        boolean inRange = false;
        // Each bucket must lie in [0.0, 1.0); a value outside is reported through
        // Logger2.throwIllegalArgument before any field is set.
        if (0.0 <= traceBucket && traceBucket < 1.0) {
            inRange = true;
        }

        if (!inRange) {
            Logger2.throwIllegalArgument("Sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        } else {
            inRange = false;
            if (0.0 <= fragmentBucket && fragmentBucket < 1.0) {
                inRange = true;
            }

            if (!inRange) {
                Logger2.throwIllegalArgument("Fragment sampling bucket ID should be in range [0.0, 1.0).");
                throw null;
            } else {
                sampleBucket = traceBucket;
                fragmentSampleBucket = fragmentBucket;
                this.config = config;
                traceLogger = new EventRateLimiter(transportScheduler, logEvent, this.config, "Trace");
                networkLogger = new EventRateLimiter(transportScheduler, logEvent, this.config, "Network");
                MiscUtils.isPerfLogcatEnabled(context);
            }
        }
    }

    public static boolean hasValidTrace(SessionList traces) {
        // True only when the list is non-empty, its first entry has at least one verbosity, and
        // that entry's primary verbosity is 2; an empty list returns false without calling get(0).
        if (traces.size() > 0 && ((SessionEntry) traces.get(0)).getVerbosityCount() > 0) {
            return ((SessionEntry) traces.get(0)).getPrimaryVerbosity() == 2;
        } else {
            return false;
        }
    }
}
