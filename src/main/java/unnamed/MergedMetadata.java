package unnamed;

import java.util.Set;

/** A merged metadata that is backed by a pair of existing {@link LogMetadata}s. */
public final class MergedMetadata extends KeyedValues {
  // Max number of keys that can be fit into the 32-bit slot
  private static final int ALLOC_BITS = 5;
  /**
   * 28 entries keep the highest per-entry flag bit at 31. A duplicate at sourceIndex s sets bit s
   * + 4, and s is at most 27, so it still fits in an int.
   */
  private static final int MAX_ENTRIES = (1 << ALLOC_BITS) - 4;

  public final LogMetadata first;
  public final LogMetadata second;
  public final int[]    slots; // Indices of base entries in the merged set
  public final int      slotCount;

  public MergedMetadata(LogMetadata first, LogMetadata second) {
    this.first  = first;
    this.second = second;

    // The combined type count of both helpers bounds the loop. Indices are resolved through
    // descriptorAt, so they can fall in either helper.
    int size = first.getTypeCount() + second.getTypeCount();
    if (!(size <= MAX_ENTRIES)) {
      Logger2.fail("metadata size too large");
      // If fail returns, throw null still ends construction with a NullPointerException.
      throw null;
    }

    this.slots = new int[size];
    long seen = 0;
    int uniqueCnt = 0;

    for (int sourceIndex = 0; sourceIndex < size; sourceIndex++) {
      TypedKey thisKey = descriptorAt(sourceIndex);
      // hashBits act as a quick filter: any new bit proves the key is unseen. Equal masks may
      // still be a different key, so the else branch compares fully.
      long newSeen = thisKey.hashBits | seen;
      if (newSeen != seen) {
        // New hash bits mean a distinct key, so skip the full search
        slots[uniqueCnt++] = sourceIndex;

      } else {
        int seenSlot = -1;
        for (int i = 0; i < uniqueCnt; i++) {
          // The low 5 bits of a slot hold the index of the key that owns it. Flag bits start at
          // bit 5, because a duplicate never occurs at sourceIndex 0.
          if (thisKey.equals(descriptorAt(slots[i] & ((1 << ALLOC_BITS) - 1)))) {
            seenSlot = i;
            break;
          }
        }
        if (seenSlot == -1) {
          slots[uniqueCnt++] = sourceIndex;
        } else {
          // A nullable duplicate adds its index as flag bit s + 4, so the slot records every
          // occurrence. A non-nullable duplicate replaces the slot, so the last occurrence wins
          // and any flags are dropped.
          slots[seenSlot] = thisKey.nullable ? (slots[seenSlot] | (1 << (sourceIndex + ALLOC_BITS - 1))) : sourceIndex;
        }
      }
      seen = newSeen;
    }

    this.slotCount = uniqueCnt;
  }

  @Override
  public final void accept(KeyMap map, EntryWriter writer) {
    for (int i = 0; i < slotCount; i++) {
      int slotRef = slots[i];
      TypedKey key = descriptorAt(slotRef & ((1 << ALLOC_BITS) - 1));
      if (!key.nullable) {
        LogMetadata metadata = first;
        // Non-nullable slots hold a plain index with no flag bits, so no mask is needed here.
        int index = slotRef;
        int firstSize = metadata.getTypeCount();
        if (index >= firstSize) {
          metadata = second;
          index -= firstSize;
        }
        map.handle(key, key.type.cast(metadata.getValue(index)), writer);

      } else {
        // The whole packed slot is passed on, so the view sees every occurrence of the key.
        map.handleAll(key, new MergedValueView(this, key, slotRef), writer);
      }
    }
  }

  @Override
  public final int size() {
    return slotCount;
  }

  @Override
  public final Set keys() {
    return new ViewCollection_InlinedApi(4, this);
  }

  /**
   * Indices below the first helper's count map to it; the rest are offset into the second. With
   * first holding 3 types, index 5 reads the second's index 2.
   */
  public final TypedKey descriptorAt(int index) {
    LogMetadata metadata = first;
    int firstSize = metadata.getTypeCount();
    if (index >= firstSize) {
      metadata = second;
      index -= firstSize;
    }
    return metadata.getAdapter(index);
  }
}
