/*
 * Acts as a one-argument function whose branch is fixed by kind at construction, and both branches
 * read the shared store's name. Kind 0 takes a corruption report, logs a warning and returns a
 * result built with true. Any other kind takes a Context and returns the store's persistence,
 * built from that context, the name, the shared key and scope sets, a migration and a serializer.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function1;

public final class DataStoreInitializer implements Function1 {
    public final int kind;
    public final DataStoreProvider store;

    public DataStoreInitializer(DataStoreProvider scope, int index) {
        this.kind = index;
        this.store = scope;
    }

    @Override
    public final Object invoke(Object value) {
        DataStoreProvider store = this.store;
        switch (this.kind) {
            case 0:
                {
                    CorruptionData corruption = (CorruptionData) value;
                    // Each warning carries the store name and the calling process id, so reports
                    // from different processes can be told apart.
                    Log.w(ReflectionHelper.forClass(DataStoreProvider.class).getTag(),
                            "CorruptionException in " + store.name + " DataStore running in process "
                            + android.os.Process.myPid(), corruption);
                    return new DataStoreResult(true);
                }
            default:
                {
                    Context context = (Context) value;
                    String name = store.name;
                    LinkedHashSet scopes = DataStoreScopes.SCOPES;
                    DataStoreMigration migration = new DataStoreMigration(scopes, null, 19);
                    DataStoreSerializer serializer = new DataStoreSerializer(3, null);
                    LinkedHashSet keys = DataStoreKeys.KEYS;
                    return PersistenceFactory.build(new DataStoreOptions(context, name, keys, migration, serializer));
                }
        }
    }
}
