package unnamed;

/** The keyset manager that an encrypted preferences file keeps its keys with. */
public interface KeysetManagerHandle {
}
