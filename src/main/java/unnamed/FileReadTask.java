package unnamed;

import java.io.Serializable;

/**
 * Reports a FileLoader's result or diagnostic to its reporter, on the loader's executor. Opcode 2 is a result, any other a diagnostic.
 */
public final class FileReadTask implements Runnable {
    public final int code;
    public final int opcode;
    public final FileLoader loader;
    public final Serializable extra;

    public FileReadTask(int code, int opcode, FileLoader loader, Serializable extra) {
        this.code = code;
        this.opcode = opcode;
        this.loader = loader;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (this.opcode == 2) {
            this.loader.errorReporter.onResultReceived(this.code, this.extra);
        } else {
            this.loader.errorReporter.onDiagnosticReceived(this.code, this.extra);
        }
    }
}
