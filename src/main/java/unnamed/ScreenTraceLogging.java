/*
 * Copies the total, slow and frozen frame counts from FrameMetrics onto a Firebase Performance
 * trace as metrics. It then writes a debug line with the three counts through the shared
 * PerfLogger.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

public abstract class ScreenTraceLogging {
  public static final PerfLogger LOGGER = PerfLogger.getInstance();
  
  public static void logScreenTrace(Trace trace, FrameMetrics frameMetrics) {
    int totalFrames = frameMetrics.totalFrames;
    int frozenFrames = frameMetrics.frozenFrames;
    int slowFrames = frameMetrics.slowFrames;
    // Only positive counts are recorded, so a count of zero leaves its metric unset instead of
    // writing 0.
    if (totalFrames > 0)
      trace.putMetric("", totalFrames); 
    if (slowFrames > 0)
      trace.putMetric("", slowFrames); 
    if (frozenFrames > 0)
      trace.putMetric("", frozenFrames); 
    StringBuilder stringBuilder = new StringBuilder("Screen trace: ");
    stringBuilder.append(trace.o);
    stringBuilder.append("");
    Strings.append(stringBuilder, frameMetrics.totalFrames, "", slowFrames, "");
    // The frozen count is appended last, after the total and slow counts.
    String str = stringBuilder.append(frozenFrames).toString();
    LOGGER.debug(str);
  }
}
