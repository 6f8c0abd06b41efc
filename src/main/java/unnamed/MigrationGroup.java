package unnamed;

/**
 * The token of one started run of a work item (one generation of its id); stopping the work hands the token back.
 */
public final class MigrationGroup {
    public final Item id;

    public MigrationGroup(Item id) {
        this.id = id;
    }
}
