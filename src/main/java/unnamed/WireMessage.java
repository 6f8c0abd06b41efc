/*
 * Abstract message: subclasses write themselves to an OutputWriter and report their size against a
 * MessageSchema.
 */
package unnamed;

import java.io.IOException;

public abstract class WireMessage {

    protected int memoizedHashCode;

    public abstract void writeTo(OutputWriter output) throws IOException;

    public abstract int getSerializedSize(MessageSchema schema);
}
