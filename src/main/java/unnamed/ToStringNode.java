package unnamed;

/** One name=value entry of a ToStringBuilder's chain, by kind: 4 a plain entry. */
public final class ToStringNode {
    public final int kind;
    public String name;
    public Object value;
    public ToStringNode tail;

    public ToStringNode(int kind) {
        this.kind = kind;
    }
}
