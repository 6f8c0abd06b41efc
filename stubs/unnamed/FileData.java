package unnamed;

/** Stand-in for Crashlytics' report file: its name and contents. */
public final class FileData extends FileModel {
    public final String filename;
    public final byte[] contents;

    public FileData(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
