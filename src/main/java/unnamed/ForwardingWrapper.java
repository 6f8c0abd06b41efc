/*
 * ObjectWrapper subclass that adds nothing; both constructors pass straight through.
 */
package unnamed;

public class ForwardingWrapper extends ObjectWrapper {
    public ForwardingWrapper() {
    }

    public ForwardingWrapper(WindowInsetsWrapper insets) {
        super(insets);
    }
}
