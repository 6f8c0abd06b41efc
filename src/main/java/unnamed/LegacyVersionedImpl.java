package unnamed;

/**
 * The VersionedImpl for platforms before level 9.
 */
public final class LegacyVersionedImpl extends VersionedImpl {
}
