package unnamed;

import android.content.Context;

import java.io.File;

/** Where the app's data stores keep their files. */
public final class DataStoreFiles {
    private DataStoreFiles() {
    }

    /** The file fileName in the "datastore" folder of the app's private files. */
    public static File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
