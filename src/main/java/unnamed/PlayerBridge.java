package unnamed;

import java.util.Collection;

/**
 * The YouTube player as its web bridge sees it: the player and its listeners.
 */
public interface PlayerBridge {
    Subscriber getInstance();

    Collection<Config> getListeners();
}
