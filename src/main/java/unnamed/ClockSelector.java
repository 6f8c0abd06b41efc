package unnamed;

import android.os.SystemClock;

public abstract class ClockSelector {
  // Prefers the nanosecond clock, falling back to the millisecond one where it is missing.
  public static final MiscUtils clock;

  static {
    MiscUtils selectedClock;
    try {
      // This call only probes for the method. If it throws on the platform, the millisecond clock
      // is chosen.
      SystemClock.elapsedRealtimeNanos();
      selectedClock = new MiscUtils(0);
    } catch (Throwable e) {
      SystemClock.elapsedRealtime();
      selectedClock = new MiscUtils(1);
    }
    clock = selectedClock;
  }
}
