package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The deck a quiz selector handed out last: the ids in order, when it was drawn, the ids counted
 * as seen, the flagged ids and the pool it was drawn from.
 */
public final class DeckSnapshot {
    public final List ids;
    public final long time;
    public final Set countedIds;
    public final Set flaggedIds;
    public final List pool;

    public DeckSnapshot(List ids, long time, Set countedIds, Set flaggedIds, List pool) {
        this.ids = ids;
        this.time = time;
        this.countedIds = countedIds;
        this.flaggedIds = flaggedIds;
        this.pool = pool;
    }
}
