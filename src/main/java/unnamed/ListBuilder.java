package unnamed;

/**
 * The factory of immutable lists that ImmutableSet reads (ImmutableList.BUILDER) before it builds its list view.
 */
public final class ListBuilder {
}
