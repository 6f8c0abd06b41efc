/*
 * Wraps a single Tink Bytes value, fixed at construction.
 */
package unnamed;

import com.google.crypto.tink.util.Bytes;

public final class ValueHolder2 {
  public final Bytes value;

  public ValueHolder2(Bytes value) {
    this.value = value;
  }
}
