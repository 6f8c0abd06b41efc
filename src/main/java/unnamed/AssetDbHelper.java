package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The YCT word and sentence database (YctDB), with the tables of the main database. When the app
 * ships it as assets/databases/YctDB it is copied on first use; otherwise it is built like the main
 * database.
 */
public final class AssetDbHelper extends HskDatabaseHelper {
    public static final String NAME = "YctDB";

    public AssetDbHelper(Context context) {
        super(context, NAME, null);
        File target = context.getDatabasePath(NAME);
        if (!target.exists()) {
            copyIfShipped(context, target);
        }
    }

    private static void copyIfShipped(Context context, File target) {
        InputStream input;
        try {
            input = context.getAssets().open("databases/" + NAME);
        } catch (IOException notShipped) {
            return;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File partial = new File(target.getPath() + ".copying");
        try (InputStream in = input; OutputStream output = new FileOutputStream(partial)) {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            partial.delete();
            throw new IllegalStateException("Cannot copy the YCT database", e);
        }
        if (!partial.renameTo(target)) {
            partial.delete();
        }
    }
}
