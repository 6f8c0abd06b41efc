package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * The storage of one preferences module (MODULE_PREFERENCES and the like): its name, the builder
 * of its content URIs and the reader that queries and writes them. The module's own version is
 * kept as the internal entry "version" of the module.
 */
public final class DatabaseSource {
    public Object moduleName;
    public Object uriFactory;
    public Object contentReader;

    private Uri versionUri() {
        UriBuilder builder = ((ViewHelper) uriFactory).uriBuilder();
        builder.type = 1;
        builder.module = (String) moduleName;
        builder.key = "version";
        return builder.build();
    }

    /** The stored version of the module; 0 when it was never initialised. */
    public int getVersion() throws MessageException2 {
        ArrayList items = ((ContentReader) contentReader).query(versionUri());
        if (items.isEmpty()) {
            return 0;
        }
        String value = ((RecordItem) items.get(0)).value;
        return value != null ? Integer.parseInt(value) : 0;
    }

    /** Marks the module as created at version 1, the only version of the module format. */
    public void setInitialVersion() throws MessageException2 {
        if (!((ContentReader) contentReader).put(versionUri(), "1")) {
            throw new MessageException2("Could not store the version of module " + moduleName);
        }
    }
}
