package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * A folder of cached values, valueCount files per key (DiskLruEntry). An edit writes into an
 * entry's dirty files through its editor (StrokeLabeler in its editor role); completeEdit then
 * makes them the entry's clean files, or throws them away.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;
    public final boolean precomputeFileNames;

    public DiskCache(File directory, int valueCount, boolean precomputeFileNames) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.precomputeFileNames = precomputeFileNames;
    }

    public synchronized void completeEdit(StrokeLabeler editor, boolean success) throws IOException {
        DiskLruEntry entry = (DiskLruEntry) editor.hostActivity;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.getDirtyFile(i);
            if (success && dirty.exists()) {
                File clean = entry.getCleanFile(i);
                if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                    throw new IOException("Could not store " + clean);
                }
                entry.lengths[i] = clean.length();
            } else if (dirty.exists() && !dirty.delete()) {
                throw new IOException("Could not delete " + dirty);
            }
        }
        entry.currentEditor = null;
        if (success) {
            entry.readable = true;
        }
    }
}
