package unnamed;

/** Encodes data as bytes. The merged library helper that implements it is AppUtils3; no caller reaches it through this type yet. */
public interface ByteEncoder {
}
