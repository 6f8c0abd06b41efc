package unnamed;

/**
 * A waiting lookup: what it matches, and the flow its answer is pushed to.
 */
public final class Entry {
    public final Matcher matcher;
    public final BufferedFlow flow;

    public Entry(Matcher matcher, BufferedFlow flow) {
        this.matcher = matcher;
        this.flow = flow;
    }
}
