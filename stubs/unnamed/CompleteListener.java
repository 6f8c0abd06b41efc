package unnamed;

/** Stand-in for Play services' listener of a finished task, whatever its outcome. */
public interface CompleteListener {
    void onComplete(Flow task);
}
