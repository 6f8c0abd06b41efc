package unnamed;

/**
 * The state of the current pair card round. version is bumped by every new round or session,
 * so that callbacks handed out for an older round are recognised and ignored.
 */
public final class RoundProgress {
    public long version;
    public int answerCount;
    /** Set once every pair of the board is found. */
    public boolean completed;

    public final RoundAction nextAction(long stateVersion) {
        return stateVersion == this.version && this.completed ? RoundAction.ADVANCE : RoundAction.STAY;
    }
}
