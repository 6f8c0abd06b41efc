package unnamed;

import java.util.LinkedHashMap;

/**
 * A set under construction: its elements are the keys of backing, which build() freezes. A
 * finished set with no elements is the shared EMPTY instance.
 */
public final class SetAccumulator {
    public static final SetAccumulator EMPTY = new SetAccumulator();

    public final Backing backing = new Backing();

    public static final class Backing extends LinkedHashMap<Object, Boolean> {
        private boolean built;

        public void build() {
            built = true;
        }

        @Override
        public Boolean put(Object key, Boolean value) {
            if (built) {
                throw new UnsupportedOperationException("set is already built");
            }
            return super.put(key, value);
        }
    }
}
