package unnamed;

/** What an encrypted preferences file is opened with: its context, keyset, file and key manager. */
public final class KeysetConfig {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object manager;
}
