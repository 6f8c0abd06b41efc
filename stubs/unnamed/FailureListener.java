package unnamed;

/** Stand-in for Play services' Tasks failure listener. */
public interface FailureListener {
    void onFailure(Exception exception);
}
