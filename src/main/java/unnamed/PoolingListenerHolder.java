package unnamed;

import java.util.ArrayList;

/**
 * The pooling container listeners of one view, kept in its pooling_container_listener_holder_tag.
 */
public final class PoolingListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
