package unnamed;

/** Reads an object from a stored source, with a default when none is stored. The merged library helper that implements it is AppUtils3; no caller reaches it through this type yet. */
public interface ObjectSource {
}
