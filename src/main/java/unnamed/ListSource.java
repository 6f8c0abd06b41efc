package unnamed;

import java.util.List;

/**
 * Supplies a list when asked.
 */
public interface ListSource {
    List get();
}
