package unnamed;

/** Stand-in for Play services' listener of a cancelled task. */
public interface CanceledListener {
    void onCanceled();
}
