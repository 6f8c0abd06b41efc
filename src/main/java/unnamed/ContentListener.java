package unnamed;

/** Told when the purchases are known, so the content they unlock can be refreshed. */
public interface ContentListener {
    void refreshContent();
}
