package unnamed;

/** Decodes a resource from its data. The merged library helper that implements it is AppUtils3; no caller reaches it through this type yet. */
public interface ResourceDecoder {
}
