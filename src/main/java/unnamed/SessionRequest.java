package unnamed;

/**
 * One offer of the purchase session to the screens: its sequence number, the account identity it
 * was issued for, what triggered it and whether the cooldown had passed when it was made.
 */
public final class SessionRequest {
    public final long sequence;
    public final String identity;
    public final TriggerType trigger;
    public final boolean allowed;

    public SessionRequest(long sequence, String identity, TriggerType trigger, boolean allowed) {
        this.sequence = sequence;
        this.identity = identity;
        this.trigger = trigger;
        this.allowed = allowed;
    }
}
