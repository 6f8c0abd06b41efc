package unnamed;

/** Base of the lite message sets, holding the flags they were made with. */
public abstract class MessageBase {
    public final int flags;

    protected MessageBase(int flags) {
        this.flags = flags;
    }
}
