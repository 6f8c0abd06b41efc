package unnamed;

import java.util.Collection;

public abstract class BaseCollection implements Collection, ItemSource {
}
