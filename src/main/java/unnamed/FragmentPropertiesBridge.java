package unnamed;

/**
 * Carries the future of a task to the runnable that runs it.
 */
public final class FragmentPropertiesBridge {
    public final TaskNode node;

    public FragmentPropertiesBridge(TaskNode node) {
        this.node = node;
    }
}
