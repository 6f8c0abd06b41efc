/*
 * Abstract raw Collection base marked with Kotlin's KMappedMarker interface.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseCollection implements Collection, KMappedMarker {
}
