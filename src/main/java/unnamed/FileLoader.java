/*
 * Holds what is needed to read one named file: an error reporter, the target File, a signature
 * chosen by platform version, and an executor. openFileStream opens an asset through an
 * AssetManager file descriptor. dispatchCallback hands a FileReadTask carrying a callback id and a
 * payload to the executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class FileLoader
{

    public final ErrorReporter2 errorReporter;
    public final File file;
    public final byte[] signature;
    public final String name;

    public final Executor executor;
    public CacheEntry2[] entries;
    public byte[] buffer;

    public boolean closed = false;


    public FileLoader(final AssetManager resources,
                      final Executor executor,
                      final ErrorReporter2 errorReporter,
                      final String name,
                      final File file)
    {
        this.executor = executor;

        this.errorReporter = errorReporter;

        this.name = name;
        this.file = file;

        final byte[] signature;

        // Pick the signature matching the running platform version
        if(Build.VERSION.SDK_INT >= 31)
            signature = MiscUtils.tagA;
        else switch(Build.VERSION.SDK_INT)
        {
            // API 27 gets tagC and 28 to 30 get tagB, while 31 and above took tagA above; every
            // level below 27 leaves signature null.
            case Build.VERSION_CODES.O_MR1:
                signature = MiscUtils.tagC;
                break;
            case Build.VERSION_CODES.P:
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
                signature = MiscUtils.tagB;
                break;
            default: signature = null;
        }

        this.signature = signature;
    }


    public final FileInputStream openFileStream(
            final AssetManager resources,
            final String name)
            throws IOException
    {
        try
        {
            // openFd works only for assets stored uncompressed in the package; a compressed asset
            // fails with FileNotFoundException.
            return resources.openFd(name).createInputStream();
        }
        catch(final FileNotFoundException caught)
        {
            final String message = caught.getMessage();
            // Only a message mentioning compressed is reported, but every FileNotFoundException
            // ends with null returned to the caller; other IOExceptions propagate.
            if(message != null && message.contains("compressed"))
                this.errorReporter.report();
        }

        return null;
    }


    public final void dispatchCallback(final int callback,
                                       final Serializable extra)
    {
        // The task runs on the executor rather than inside this call, and always carries opcode 2
        // alongside the callback id.
        final Runnable proxy = new FileReadTask(callback,
                FileLoader.FILE_LOADER_EVENT_OPCODE,
                this, extra);
        this.executor.execute(proxy);
    }


    private static final int FILE_LOADER_EVENT_OPCODE = 2;

}
