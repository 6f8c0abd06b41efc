package unnamed;

/**
 * Base of the contracts between a view and its presenter.
 */
public interface BaseContract {
}
