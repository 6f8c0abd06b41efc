/*
 * Cancellation exception that carries only a caller-supplied message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {

  public CancelledException(String message) {
    super(message);
  }
}
