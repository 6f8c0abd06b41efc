package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface to access file contents addressed by URIs.
 *
 */
public
interface FileAccessor {


    /**
     * Obtain the authority handled by this accessor.
     *
     * @return String representation of the authority
     */
    String getAuthority();
	
	
    /**
     * Open the file indicated through the given URI.
     *
     * @param uri       of the file to open; must not be null
     * @return file wrapper
     */
    FileStreamWrapper openDocument(@NonNull Uri uri);


    /**
     * Open a writable <code>OutputStream</code> for the given URI.
     *
     * @param uri        representing the destination to write to; must not be null
     * @return resultant stream object
     */
    OutputStream openOutputStream(@NonNull Uri uri) throws IOException;


    /**
     * Renames from the files location to the desired location
     *
     * @param src        location
     * @param dest       location
     */
    void rename(@NonNull final Uri src, @NonNull final Uri dest) throws IOException;


    /**
     * deletes the file associated to the URI given
     *
     * @param file file to be deleted
     */
    void delete(@NonNull Uri file) throws IOException;

}
