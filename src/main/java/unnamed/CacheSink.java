package unnamed;

/** Receives what a cache releases. The merged library helper that implements it is AppUtils3; no caller reaches it through this type yet. */
public interface CacheSink {
}
