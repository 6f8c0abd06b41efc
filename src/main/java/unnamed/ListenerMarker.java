/*
 * Marker interface tying listeners to Kotlin's Function type, adding no members.
 */
package unnamed;

import kotlin.Function;

public interface ListenerMarker extends Function {
}
