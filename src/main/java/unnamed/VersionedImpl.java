/*
 * Holds one shared implementation, chosen once by whether PlatformVersion.level reaches 9.
 */
package unnamed;

public abstract class VersionedImpl {
	public static final VersionedImpl INSTANCE = (PlatformVersion.level >= 9) ? new DefaultVersionedImpl() : new LegacyVersionedImpl();
}
