package unnamed;

/** A suspendable block of one argument: call runs it with the continuation to resume. */
public interface BiCallable {
    Object call(Object arg, Object continuation);
}
