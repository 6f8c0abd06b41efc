package unnamed;

/** Provides the message info of a generated message class. The merged library helper that implements it is AppUtils3; no caller reaches it through this type yet. */
public interface MessageFactory {
}
