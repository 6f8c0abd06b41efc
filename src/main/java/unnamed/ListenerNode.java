package unnamed;

/**
 * One completion listener in a future's listener list. The atomic helpers only swap the list's
 * head, so they need nothing from the node itself.
 */
public final class ListenerNode {
}
