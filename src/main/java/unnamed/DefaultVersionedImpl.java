package unnamed;

/**
 * The VersionedImpl for platform level 9 and later.
 */
public final class DefaultVersionedImpl extends VersionedImpl {
}
