package unnamed;

import java.io.File;

/**
 * The files kept for each crash-report session, under root/sessions/sessionId/.
 */
public final class SessionFileStore {
    public final File root;

    public SessionFileStore(File root) {
        this.root = root;
    }

    /** The named file of a session; the session's folder is made when missing. */
    public File getFile(String sessionId, String name) {
        File dir = new File(new File(root, "sessions"), sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
