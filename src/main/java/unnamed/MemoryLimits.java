/*
 * Declares a zero constant; class initialization references libcore's Memory class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryLimits {
    public static final int DEFAULT_VALUE = 0;

    static {
        Class<Memory> memoryClass = Memory.class;
    }
}
