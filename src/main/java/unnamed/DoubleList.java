/*
 * Abstract random-access double list; subclasses implement setAmount.
 */
package unnamed;

import java.util.RandomAccess;

/**
 * Base doubles list
 */
public abstract class DoubleList extends BaseList implements RandomAccess, DoubleSequence {

    public abstract void setAmount(double count);
}
