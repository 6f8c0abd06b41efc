/*
 * A task that writes one HTTP/2 window update for streamId through the owner's writer. An
 * IOException from the write closes the connection with that exception. run returns -1 on both
 * paths.
 */
package unnamed;

import java.io.IOException;

public final class ScheduledWindowUpdate extends NamedTask {
    public final long increment;
    public final Http2Connection owner;
    public final int streamId;

    public ScheduledWindowUpdate(String str, Http2Connection http2Connection, int i, long j) {
        super(str, true);
        this.owner = http2Connection;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final long run() {
        Http2Connection http2Connection = this.owner;
        try {
            http2Connection.writer.windowUpdate(this.streamId, this.increment);
            return -1L;
        } catch (IOException e) {
            http2Connection.close(2, 2, e);
            return -1L;
        }
    }
}
