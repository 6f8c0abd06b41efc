/*
 * Logger contract: log a message with parameters; two methods return further loggers.
 */
package unnamed;

public interface ErrorLogger {

  void log(String msg, Object[] params);

  ErrorLogger withCause(Throwable t);

  ErrorLogger withContext();
}
