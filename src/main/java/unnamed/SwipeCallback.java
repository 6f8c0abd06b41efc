package unnamed;

/** Told of a completed swipe: onSuccess one way, onCancel the other. */
public interface SwipeCallback {
    void onSuccess();

    void onCancel();
}
