package unnamed;

import android.content.Context;

public final class NoBackupOpenHelperFactory implements OpenHelperFactory {
   public final Context context;

   public NoBackupOpenHelperFactory(Context context) {
      this.context = context;
   }

   @Override
   public OpenHelper create(OpenHelperConfig configuration) {
      String name = configuration.name;
      OpenHelperCallback callback = configuration.callback;
      callback.getClass();
      if(name != null && name.length() != 0) {
         return new NoBackupSqliteHelper(this.context, name, callback, true, true);
      } else {
         Logger2.argumentError("Must set a non-null database name to a configuration that uses the no backup directory.");
         return null;
      }
   }
}
