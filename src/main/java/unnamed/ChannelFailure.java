package unnamed;

/**
 * The result a channel operation reports when it could not take or give a value.
 */
public class ChannelFailure {
    @Override
    public String toString() {
        return "Failed";
    }
}
