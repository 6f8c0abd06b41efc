package unnamed;

/**
 * Handles an event of a page, with the step it was raised at.
 */
public interface PageEventHandler {
    void onPageEvent(PageEvent event, int step);
}
