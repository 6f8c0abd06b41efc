package unnamed;

/**
 * A value held for a store, kind telling which: 20 is the preferences file of the pending
 * vocabulary switch (VocabularySwitchStore), 9 the holder a pooled lookup belongs to.
 */
public final class FragmentManagerState {
    public final int kind;
    public final Object value;

    public FragmentManagerState(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
