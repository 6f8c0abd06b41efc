/*
 * An IOException that carries only a message.
 */
package unnamed;

import java.io.IOException;

public class StreamException extends IOException
{


    public StreamException(final String message)
    {
        super(message);
    }

}
