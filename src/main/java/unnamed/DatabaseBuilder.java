/*
 * Collects the settings for building the WorkDatabase Room database: name, context, executors,
 * callbacks, type converters, migrations and flags. Main-thread queries start out allowed.
 * addMigrations records every start and end version it sees and registers each migration with
 * migrationContainer.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.room.migration.Migration;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final Context context;
    public final ArrayList callbacks = new ArrayList();
    public final String name;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean multiInstanceInvalidation;
    public NoBackupOpenHelperFactory callback;
    public boolean requireMigration;
    /**
     * Holds the registered migrations, which addMigrations fills.
     */
    public final MigrationContainer migrationContainer = new MigrationContainer(0);
    public final ArrayList typeConverters = new ArrayList();
    public final LinkedHashSet migrationNeeded = new LinkedHashSet();
    public final LinkedHashSet migrationVersions = new LinkedHashSet();
    public final KClass databaseClass;
    public final ArrayList autoMigrationSpecs = new ArrayList();
    public boolean allowMainThreadQueries;
    public boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseBuilder(
            Context context,
            String name
    ) {
        this.context = context;
        this.name = name;
        this.allowMainThreadQueries = true;
        this.databaseClass = Reflection.getOrCreateKotlinClass(WorkDatabase.class);
    }

    public final void addMigrations(Migration... migrations) {
        for (Migration migration : migrations) {
            // Example: migrations 1 to 2 and 2 to 3 leave migrationVersions holding 1, 2 and 3,
            // because the set keeps the repeated 2 only once.
            this.migrationVersions.add(migration.startVersion);
            this.migrationVersions.add(migration.endVersion);
        }

        Migration[] copy = Arrays.copyOf(migrations, migrations.length);
        for (Migration migration : copy) {
            this.migrationContainer.addMigration(migration);
        }
    }
}
