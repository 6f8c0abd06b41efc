package unnamed;

import java.util.Collections;
import androidx.work.impl.Migration_11_12;
import androidx.work.impl.Migration_12_13;
import androidx.work.impl.Migration_15_16;
import androidx.work.impl.Migration_1_2;
import androidx.work.impl.Migration_3_4;
import androidx.work.impl.Migration_4_5;
import androidx.work.impl.Migration_6_7;
import androidx.work.impl.Migration_7_8;
import androidx.work.impl.Migration_8_9;
import android.app.ActivityManager;
import android.content.Context;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

// The method of AppHelper.java that nothing calls, kept apart and outside the build (a held-out
// piece). createWorkManager builds WorkManager 2.9's runtime itself on Room 2.7: the database
// builder with its callbacks and migrations, the processor, trackers and schedulers. About 35 of
// the types this code names (WorkRuntime, SerialExecutor, DatabaseBuilder, WorkDatabaseCallback...)
// and the builder fields it sets exist in no served version under these names: work-runtime 2.9.1
// and 2.10.0 and room-runtime 2.7.0 are served (tried), and keep those fields private.
// sneakyThrow, which it ends with, stays in AppHelper.java, where insertLessons uses it too.
class AppHelper {
   /**
    * Builds the work database, its executors and its schedulers. Several configuration errors are
    * logged and end in null rather than an exception.
    */
   public static final WorkRuntime createWorkManager(Context context, ExamFinishBinding configuration) {
      try {
         ExecutorService executorService = (ExecutorService)configuration.taskExecutorService;
         InformationPageBinding taskExecutor = new InformationPageBinding(executorService);
         Context applicationContext = context.getApplicationContext();
         SerialExecutor serialExecutor = (SerialExecutor)taskExecutor.serialExecutor;
         Object payload = configuration.payload;
         DatabaseBuilder builder;
         // This boolean resource selects an unnamed in-memory database that may be queried on the
         // main thread. Otherwise a named file database with a no-backup open helper is used.
         if(context.getResources().getBoolean(2131034118)) {
            builder = new DatabaseBuilder(applicationContext, null);
            builder.allowMainThreadQueries = true;
         } else {
            if(StringUtils.isBlank("androidx.work.workdb")) {
               Logger2.logErrorMessage("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
               return null;
            }

            builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
            builder.openHelperFactory = new NoBackupOpenHelperFactory(applicationContext);
         }

         builder.queryExecutor = serialExecutor;
         WorkDatabaseCallback cleanupCallback = new WorkDatabaseCallback();
         ArrayList callbacks = builder.callbacks;
         callbacks.add(cleanupCallback);
         builder.addMigrations(Migration_1_2.INSTANCE);
         builder.addMigrations(new ContextMigration(applicationContext, 2, 3));
         builder.addMigrations(Migration_3_4.INSTANCE);
         builder.addMigrations(Migration_4_5.INSTANCE);
         builder.addMigrations(new ContextMigration(applicationContext, 5, 6));
         builder.addMigrations(Migration_6_7.INSTANCE);
         builder.addMigrations(Migration_7_8.INSTANCE);
         builder.addMigrations(Migration_8_9.INSTANCE);
         builder.addMigrations(new ContextMigration(applicationContext));
         builder.addMigrations(new ContextMigration(applicationContext, 10, 11));
         builder.addMigrations(Migration_11_12.INSTANCE);
         builder.addMigrations(Migration_12_13.INSTANCE);
         builder.addMigrations(Migration_15_16.INSTANCE);
         builder.addMigrations(WorkMigrations.MIGRATION_STEP_14);
         builder.addMigrations(new ContextMigration(applicationContext, 21, 22));
         // Without a matching migration the database may be rebuilt, and a downgrade always drops
         // the tables.
         builder.requireMigration = false;
         builder.allowDestructiveMigrationOnDowngrade = true;
         builder.allowDestructiveMigrationForAllTables = true;
         Executor queryExecutor = builder.queryExecutor;
         // If only one of the two executors is set, it is used for both queries and transactions.
         if(queryExecutor == null && builder.transactionExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor = DefaultExecutors.IO;
         } else if(queryExecutor != null && builder.transactionExecutor == null) {
            builder.transactionExecutor = queryExecutor;
         } else if(queryExecutor == null) {
            builder.queryExecutor = builder.transactionExecutor;
         }

         LinkedHashSet migrationVersions = builder.migrationStartAndEndVersions;
         boolean empty = migrationVersions.isEmpty();
         Set notRequiredFrom = builder.migrationsNotRequiredFrom;
         if(!empty) {
            Iterator iterator = migrationVersions.iterator();
            while(iterator.hasNext()) {
               int version = ((Number)iterator.next()).intValue();
               // A version cannot both have a migration and be listed for destructive fallback, so
               // such a conflict stops the build.
               if(notRequiredFrom.contains(version)) {
                  Logger2.logWarningMessage(Strings.concat("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ", version));
                  return null;
               }
            }
         }

         OpenHelperFactory configuredFactory = builder.openHelperFactory;
         OpenHelperFactory factory = configuredFactory == null ? new DefaultOpenHelperFactory(16) : configuredFactory;
         boolean allowMainThreadQueries = builder.allowMainThreadQueries;
         Context builderContext = builder.context;
         Object systemService = builderContext.getSystemService("activity");
         ActivityManager activityManager;
         if(systemService instanceof ActivityManager) {
            activityManager = (ActivityManager)systemService;
         } else {
            activityManager = null;
         }

         // Low-RAM devices fall back to the truncate journal mode
         JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
               ? JournalMode.WRITE_AHEAD_LOGGING : JournalMode.TRUNCATE;
         Executor configuredQueryExecutor = builder.queryExecutor;
         if(configuredQueryExecutor == null) {
            Logger2.logErrorMessage("Required value was null.");
            return null;
         }

         Executor configuredTransactionExecutor = builder.transactionExecutor;
         if(configuredTransactionExecutor == null) {
            Logger2.logErrorMessage("Required value was null.");
            return null;
         }

         DatabaseConfiguration config = new DatabaseConfiguration(builderContext, builder.name, factory,
               builder.migrationContainer, callbacks, allowMainThreadQueries, journalMode, configuredQueryExecutor,
               configuredTransactionExecutor, null, builder.requireMigration, builder.allowDestructiveMigrationOnDowngrade,
               notRequiredFrom, null, null, null, builder.typeConverters, builder.autoMigrationSpecs,
               builder.allowDestructiveMigrationForAllTables, null, null);

         // The generated implementation is named after the database class with a "_Impl" suffix
         Class databaseClass = ClassMapping.getJavaClass(builder.databaseClass);
         Package classPackage = databaseClass.getPackage();
         String packageName;
         if(classPackage == null || (packageName = classPackage.getName()) == null) {
            packageName = "";
         }

         String canonicalName = databaseClass.getCanonicalName();
         // For a nested class Outer.Inner in package a.b, this yields Outer_Inner, so the loaded
         // class is a.b.Outer_Inner_Impl.
         String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
               .replace('.', '_');
         String implName = simpleName.concat("_Impl");
         Object instance;
         try {
            Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                  databaseClass.getClassLoader());
            instance = implClass.getDeclaredConstructor().newInstance();
         } catch(ClassNotFoundException e) {
            String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
                  + " does not exist. Is Room annotation processor correctly configured?";
            throw new RuntimeException(message, e);
         } catch(IllegalAccessException e) {
            CrashReportTransformer.throwRuntimeError(ViewUtils2.appendCanonicalName(databaseClass, new StringBuilder("Cannot access the constructor ")), e);
            return null;
         } catch(InstantiationException e) {
            CrashReportTransformer.throwRuntimeError(ViewUtils2.appendCanonicalName(databaseClass, new StringBuilder("Failed to create an instance of ")), e);
            return null;
         }

         ConnectionSession databaseImpl = (ConnectionSession)instance;
         // The instance is flagged as initialized before its delegates and trackers are created.
         databaseImpl.initialized = true;
         OrientationHelper openDelegate;
         try {
            openDelegate = databaseImpl.createOpenDelegate();
         } catch(UnimplementedOperationError e) {
            openDelegate = null;
         }

         if(openDelegate == null) {
            SyncCallback fallbackCallback = new SyncCallback(databaseImpl);
            databaseImpl.connectionManager = new ResultHolder(config, fallbackCallback);
         } else {
            databaseImpl.connectionManager = new ResultHolder(config, openDelegate);
         }
         databaseImpl.invalidationTracker = databaseImpl.createInvalidationTracker();

         // Match every required auto migration spec with a provided one
         LinkedHashMap specInstances = new LinkedHashMap<>();
         Set requiredSpecs = databaseImpl.getRequiredAutoMigrationSpecs();
         int requiredCount = requiredSpecs.size();
         boolean[] usedSpecs = new boolean[requiredCount];
         List providedSpecs = config.autoMigrationSpecs;
         Iterator specIterator = requiredSpecs.iterator();
         while(specIterator.hasNext()) {
            TypeDescriptor specType = (TypeDescriptor)specIterator.next();
            int found = -1;
            // The search runs from the end, so when several provided specs fit, the one added last
            // is used.
            for(int index = providedSpecs.size() - 1; index >= 0; index--) {
               if(specType.isInstance(providedSpecs.get(index))) {
                  usedSpecs[index] = true;
                  found = index;
                  break;
               }
            }

            if(found < 0) {
               CrashReportTransformer.throwArgumentPair("A required auto migration spec (", specType.getQualifiedName(),
                     ") is missing in the database configuration.");
               return null;
            }

            specInstances.put(specType, providedSpecs.get(found));
         }

         // Every provided spec must have been matched to a required one. An extra spec stops the
         // build.
         for(int index = providedSpecs.size() - 1; index >= 0; index--) {
            if(index >= requiredCount || !usedSpecs[index]) {
               Logger2.logErrorMessage("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
               return null;
            }
         }

         for(MigrationPair migration : (List<MigrationPair>)databaseImpl.createAutoMigrations(specInstances)) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            MigrationContainer container = config.migrationContainer;
            LinkedHashMap migrations = container.migrations;
            boolean containsKey;
            if(migrations.containsKey(startVersion)) {
               Map targets = (Map)migrations.get(startVersion);
               if(targets == null) {
                  targets = Collections.emptyMap();
               }

               containsKey = targets.containsKey(endVersion);
            } else {
               containsKey = false;
            }

            // An auto migration is added only when no migration for the same start and end
            // versions exists, so a manually added one takes precedence.
            if(!containsKey) {
               container.addMigration(migration);
            }
         }

         // Match every required type converter with a provided one
         LinkedHashMap requiredConverters = databaseImpl.getRequiredTypeConverters();
         boolean[] usedConverters = new boolean[config.typeConverters.size()];
         List providedConverters = config.typeConverters;
         Iterator converterIterator = requiredConverters.entrySet().iterator();
         while(converterIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)converterIterator.next();
            TypeDescriptor ownerType = (TypeDescriptor)entry.getKey();
            for(TypeDescriptor converterType : (List<TypeDescriptor>)entry.getValue()) {
               int found = -1;
               // As with the migration specs, the last provided converter of a matching type wins,
               // and each required converter must be found.
               for(int index = providedConverters.size() - 1; index >= 0; index--) {
                  if(converterType.isInstance(providedConverters.get(index))) {
                     usedConverters[index] = true;
                     found = index;
                     break;
                  }
               }

               if(found < 0) {
                  CrashReportTransformer.throwArgumentDetail("A required type converter (", converterType.getQualifiedName(), ") for ",
                        ownerType.getQualifiedName(), " is missing in the database configuration.");
                  return null;
               }

               databaseImpl.typeConverterInstances.put(converterType, providedConverters.get(found));
            }
         }

         // A provided converter that no entity needs stops the build.
         for(int index = providedConverters.size() - 1; index >= 0; index--) {
            if(!usedConverters[index]) {
               CrashReportTransformer.throwUnexpectedItem("Unexpected type converter ", providedConverters.get(index),
                     ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
               return null;
            }
         }

         databaseImpl.internalQueryExecutor = config.queryExecutor;
         Executor transactionExecutor = config.transactionExecutor;
         // Transactions run through a SerialExecutor wrapped around the configured transaction
         // executor.
         databaseImpl.internalTransactionExecutor = new SerialExecutor(transactionExecutor);
         Executor internalQueryExecutor = databaseImpl.internalQueryExecutor;
         if(internalQueryExecutor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
            throw null;
         }

         // The scope runs on the query executor, and the transaction dispatcher is then added to
         // the same context.
         ScopeContext scopeContext = (databaseImpl.coroutineScope = CoroutineScopeKt.CoroutineScope(
               CoroutineContexts.plus(toDispatcher(internalQueryExecutor), JobFactory.create()))).coroutineContext;
         SerialExecutor internalTransactionExecutor = databaseImpl.internalTransactionExecutor;
         if(internalTransactionExecutor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
            throw null;
         }

         scopeContext.add(toDispatcher(internalTransactionExecutor));
         databaseImpl.allowMainThreadQueries = config.allowMainThreadQueries;
         ResultHolder connectionManager = databaseImpl.connectionManager;
         if(connectionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
            throw null;
         }

         // Unwrap delegating helpers until the wanted helper type is reached
         SupportOpenHelper helper = connectionManager.getOpenHelper();
         while(helper != null && !(helper instanceof PrepackagedOpenHelper)) {
            helper = helper instanceof DelegatingOpenHelper ? ((DelegatingOpenHelper)helper).getDelegate() : null;
         }

         PrepackagedOpenHelper prepackagedHelper = (PrepackagedOpenHelper)helper;
         ResultHolder secondConnectionManager = databaseImpl.connectionManager;
         if(secondConnectionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
            throw null;
         }

         SupportOpenHelper secondHelper = secondConnectionManager.getOpenHelper();
         while(secondHelper != null && !(secondHelper instanceof AutoClosingOpenHelper)) {
            secondHelper = secondHelper instanceof DelegatingOpenHelper ? ((DelegatingOpenHelper)secondHelper).getDelegate() : null;
         }

         AutoClosingOpenHelper autoClosingHelper = (AutoClosingOpenHelper)secondHelper;
         WorkDatabase workDatabase = (WorkDatabase)databaseImpl;
         InfoBinding trackers = new InfoBinding(context.getApplicationContext(), taskExecutor);
         WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), configuration, taskExecutor, workDatabase);
         String tag = Logger.tagWithPrefix("Schedulers");
         JobServiceScheduler jobScheduler = new JobServiceScheduler(context, workDatabase, configuration);
         // SystemJobService is enabled before the job scheduler is put into the scheduler list.
         PackageComponents.setComponentEnabled(context, SystemJobService.class, true);
         Logger.get().debug(Logger.tagWithPrefix("Schedulers"), "Created SystemJobScheduler and enabled SystemJobService");
         // The job scheduler comes first, followed by the in-process scheduler that shares the
         // processor and trackers.
         List schedulers = ListUtils2.listOf(new WorkScheduler[]{jobScheduler, new InProcessScheduler(context, configuration,
               trackers, processor, new WorkLauncher(processor, taskExecutor), taskExecutor)});
         return new WorkRuntime(context.getApplicationContext(), configuration, taskExecutor, workDatabase, schedulers, processor, trackers);
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
