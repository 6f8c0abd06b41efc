/*
 * Creates SQLite open helpers through the framework factory. The caller's configuration is rebuilt
 * with this factory's context and with useNoBackupDirectory and allowDataLossOnRecovery both set
 * true.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import android.content.Context;

public final class NoBackupOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
   public final Context context;

   public NoBackupOpenHelperFactory(Context context) {
      this.context = context;
   }

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      String name = configuration.name;
      SupportSQLiteOpenHelper.Callback callback = configuration.callback;
      // A null callback throws NullPointerException.
      callback.getClass();
      // A null or empty name, which would mean an in-memory database, cannot be placed in the
      // no-backup directory. It is reported through Logger2.argumentError, and the method returns
      // null.
      if(name != null && name.length() != 0) {
         return new FrameworkSQLiteOpenHelperFactory().create(new SupportSQLiteOpenHelper.Configuration(this.context, name, callback, true, true));
      } else {
         Logger2.argumentError("Must set a non-null database name to a configuration that uses the no backup directory.");
         return null;
      }
   }
}
