package unnamed;

/**
 * Matchers that decide whether an action code is accepted.
 */
public final class ActionMatcher {
    /** Matcher that never accepts an action. */
    public final static ActionMatcher NONE = new ActionMatcher(0);
    /** Matcher that accepts every action except 3 and 5. */
    public final static ActionMatcher SCROLL = new ActionMatcher(1);
    /** Matcher that never accepts an action. */
    public final static ActionMatcher DRAG = new ActionMatcher(2);
    /** Matcher that accepts only action 2. */
    public final static ActionMatcher SWIPE = new ActionMatcher(3);

    /** Selects the matcher behaviour. */
    public final int mode;

    /**
     * Creates a matcher with the supplied mode.
     *
     * @param mode identifier chosen by the caller.
     */
    public ActionMatcher(final int mode) {

        super();
        this.mode = mode;
    }

    /**
     * Determines whether the provided action should be accepted.
     *
     * @param action action code.
     * @return {@code true} if the matcher considers the action eligible.
     */
    public final boolean accepts(final int action) {
        // Modes outside 0 to 3 take the default branch and act like SWIPE, accepting only action
        // 2.
        switch(this.mode) {
            case 0:
                return false;
            case 1:
                // Only 3 and 5 are rejected, so unknown or negative codes pass this matcher.
                return (action != 3) && action != 5;
            // DRAG rejects everything, exactly like NONE.
            case 2:
                return false;
            case 3:
            default:
                return action == 2;
        }
    }
}
