/*
 * Tracks one cache key's files in a DiskCache directory: a clean file and a temporary dirty file
 * per value slot, plus one recorded length per slot. The File objects are built once in the
 * constructor when the cache asks for precomputed names, and otherwise on each lookup.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public final DiskCache cache;
    public StrokeLabeler currentEditor;
    public File[] cleanFiles;
    public File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;

    public DiskLruEntry(DiskCache cache, String str) {
        this.cache = cache;
        this.key = str;
        int r = cache.valueCount;
        File directory = cache.directory;
        this.lengths = new long[r];
        if (cache.precomputeFileNames) {
            this.cleanFiles = new File[r];
            this.dirtyFiles = new File[r];
            StringBuilder sb = new StringBuilder(str);
            sb.append('.');
            int length = sb.length();
            // For key "abc" and two slots this yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp;
            // setLength cuts the builder back to "abc." before the next index.
            for (int i = 0; i < r; i++) {
                sb.append(i);
                this.cleanFiles[i] = new File(directory, sb.toString());
                sb.append(".tmp");
                this.dirtyFiles[i] = new File(directory, sb.toString());
                sb.setLength(length);
            }
        }
    }

    public final String getLengthsText() {
        StringBuilder sb = new StringBuilder();
        // Each length gets a leading space, so lengths {12, 0} become " 12 0" and zero slots give
        // an empty string.
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }

    public final File getCleanFile(int i) {
        File[] fileArr = this.cleanFiles;
        if (fileArr != null) {
            return fileArr[i];
        }
        return new File(this.cache.directory, StringHelper.appendIntAndString(i, ".", new StringBuilder(this.key)));
    }

    public final File getDirtyFile(int i) {
        File[] fileArr = this.dirtyFiles;
        if (fileArr != null) {
            return fileArr[i];
        }
        return new File(this.cache.directory, new StringBuilder(this.key).append(".").append(i).append(".tmp").toString());
    }
}
