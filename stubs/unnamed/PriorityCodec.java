package unnamed;

/** Stand-in for the transport's mapping of priorities to the numbers its event store keeps. */
public final class PriorityCodec {
    private PriorityCodec() {
    }

    /** The priority stored as value: 0 default, 1 very low, 2 highest. */
    public static Priority fromValue(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
