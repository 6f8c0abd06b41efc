/*
 * Interface that extends JoBiConsumer without adding any members.
 */
package unnamed;

public interface PageContract extends JoBiConsumer {

}
