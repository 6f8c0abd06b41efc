/*
 * Builds one data store for the given name when constructed and keeps it in dataStore. Two
 * DataStoreInitializer objects bound to this provider act as the corruption fallback (mode 0) and
 * the migration source (mode 1). The coroutine scope joins the IO dispatcher with a fresh job. A
 * SettingsEntry holds the name, handler, migration source and scope, and its store is built from a
 * file producer, factory and builder, then wrapped twice.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class DataStoreProvider {
   /**
    * Holds one property reference, for dataStore with a getDataStore(Context) signature; the
    * constructor touches slot 0, so the array must keep at least one entry.
    */
   public static final PropertyHandle[] delegates;
   public final String name;
   public final ThreadLocal threadLocal;
   public final DataStoreWrapper dataStore;

   static {
      DelegatedPropertyRef reference = new DelegatedPropertyRef(KotlinSupport.KOTLIN_CLASS, DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      PrimitiveTypeMapper.INSTANCE.getClass();
      delegates = new PropertyHandle[]{reference};
   }

   public DataStoreProvider(Context context, String name) {
      this.name = name;
      this.threadLocal = new ThreadLocal<>();
      DataStoreInitializer fallbackInitializer = new DataStoreInitializer(this, 0);
      CorruptionHandler corruptionHandler = new CorruptionHandler(fallbackInitializer);
      DataStoreInitializer migrationsInitializer = new DataStoreInitializer(this, 1);
      DefaultDispatcher dispatcher = DispatcherRegistry.DEFAULT;
      // The store's scope runs on the IO dispatcher.
      CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
      JobHandle job = WordLookup.create();
      ioDispatcher.getClass();
      StoreScope scope = ContextSwitcher.createScope(ioDispatcher.plus(job));
      SettingsEntry entry = new SettingsEntry(name, corruptionHandler, migrationsInitializer, scope);
      delegates[0].getClass();
      DataStoreWrapper store = (DataStoreWrapper)entry.store;
      if(store == null) {
         // the store is created once, under the entry's lock
         synchronized(entry.lock) {
            // Checked again after the lock is taken, so a thread that waited while another built
            // the store reuses that store instead of building a second one.
            if((DataStoreWrapper)entry.store == null) {
               // The migration source and the file provider both get the application context, not
               // the context passed in.
               Context applicationContext = context.getApplicationContext();
               List migrations = (List)migrationsInitializer.invoke(applicationContext);
               LazyStoreProvider fileProvider = new LazyStoreProvider(applicationContext, entry, 0);
               Object factoryDefault = StoreFactory.DEFAULT;
               AppUtils3 helper = AppUtils3.THIRTEEN_HELPER;
               FileProducer producer = new FileProducer(4, fileProvider);
               Handlers handlers = Handlers.INSTANCE;
               StoreFactory factory = new StoreFactory(helper, handlers, producer);
               List tasks = FontTypefaceFactory.singletonList(new ResumableTask(migrations, null, 6));
               StoreBuilder builder = new StoreBuilder(factory, tasks, corruptionHandler, scope);
               DataStoreWrapper innerStore = new DataStoreWrapper(builder);
               entry.store = new DataStoreWrapper(innerStore);
            }

            // Read back inside the lock, so the thread that built the store and any thread that
            // found it built end up with the same instance.
            store = (DataStoreWrapper)entry.store;
         }
      }

      this.dataStore = store;
   }
}
