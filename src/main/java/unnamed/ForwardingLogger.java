/*
 * Sends every log, context and config call to whichever logger the atomic reference holds at that
 * moment, so the target can be replaced without callers changing. DEFAULT starts out on
 * NoopLogger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/** A {@link LoggerBase} that forwards calls to a delegate logger held in an atomic reference. */
public final class ForwardingLogger extends LoggerBase {
  public final AtomicReference<LoggerBase> delegate;
  public static final ForwardingLogger DEFAULT = new ForwardingLogger(NoopLogger.INSTANCE);

  public ForwardingLogger(LoggerBase initialDelegate) {
    this.delegate = new AtomicReference<>(initialDelegate);
  }

  @Override
  public final void log(String msg, Level level, boolean forcedToLogToConsole) {
    // The delegate is read afresh on each call, so a replacement takes effect from the next
    // message.
    delegate.get().log(msg, level, forcedToLogToConsole);
  }

  @Override
  public final LogData getLogContext() {
    return delegate.get().getLogContext();
  }

  @Override
  public final BackendConfigMap getLogConfig() {
    return delegate.get().getLogConfig();
  }
}
