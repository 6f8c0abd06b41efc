package unnamed;

/** Receives a purchase whose validation failed, to be checked again. */
public interface ChainStateCallback {
    void forwardEvent(String s, String s2, String s3, String s4);

    void forwardEventWithExtra(String s, String s2, String s3, String s4, String s5);
}
