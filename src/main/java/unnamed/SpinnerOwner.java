package unnamed;

/**
 * A drop-down popup and the list it shows, once shown.
 */
public class SpinnerOwner {
    public ListPopup popup;
}
