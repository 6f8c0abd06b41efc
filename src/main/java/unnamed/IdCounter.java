/*
 * Shares one static AtomicLong, initially 0, whose atomic updates keep counts consistent across
 * threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdCounter
{
	public static final AtomicLong nextId = new AtomicLong();
}
