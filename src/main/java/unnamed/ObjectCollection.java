package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Abstract base joining Collection and KMappedMarker. It declares no members of its own.
 */
public abstract class ObjectCollection implements Collection, KMappedMarker {
}
