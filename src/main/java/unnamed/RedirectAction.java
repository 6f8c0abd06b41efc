package unnamed;

/**
 * What a resolution dialog does when the user confirms it.
 */
public abstract class RedirectAction {
    public abstract void execute();
}
