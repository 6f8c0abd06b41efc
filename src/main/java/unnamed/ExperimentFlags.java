/*
 * Declares three remote flags keyed by numeric identifiers, all backed by the default flag store
 * and each constructed with an empty string.
 */
package unnamed;

public final class ExperimentFlags {

    public static final RemoteFlag firstFlag;
    public static final RemoteFlag secondFlag;
    public static final RemoteFlag thirdFlag;

    static {
        FlagStore flagStore = (FlagStore) FlagStores.defaults.store;
        firstFlag = new RemoteFlag("45761323", flagStore, "");
        secondFlag = new RemoteFlag("45762029", flagStore, "");
        thirdFlag = new RemoteFlag("45762030", flagStore, "");
    }
}
