package unnamed;

/** The three actions an IndexedRunnable can run on its target, chosen by index 0, 1 or any other. */
public interface ActionTarget {
    void performPrimaryAction();

    void performSecondaryAction();

    void performDefaultAction();
}
