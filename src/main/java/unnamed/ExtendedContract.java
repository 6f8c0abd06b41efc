/*
 * Interface extending BaseContract that declares no members of its own.
 */
package unnamed;

public interface ExtendedContract extends BaseContract {}
