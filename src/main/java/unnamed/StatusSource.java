package unnamed;

/**
 * Something that reports its readiness, activity and enablement, with its state, source and
 * configuration.
 */
public interface StatusSource {
    boolean isReady();

    StateInfo getState();

    boolean isActive();

    SourceInfo getSource();

    boolean isEnabled();

    ConfigInfo getConfig();
}
