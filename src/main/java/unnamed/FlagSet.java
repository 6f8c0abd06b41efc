/*
 * Immutable list of flag entries read by parse from a CodedInputStream and compared by list
 * equality. parse reads a count, then one tagged entry per count. It rebuilds numeric ids from
 * deltas and reads each entry's payload according to the type held in the tag's low three bits. A
 * bad count, id or type goes to Failures.raise, and parse returns null if that call returns.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
   public static final FlagSet EMPTY;
   public final FrozenList flags;

   static {
      // Shared instance over RegularFrozenList.EMPTY; parse always builds a new FlagSet, even for
      // a zero count, so compare sets with equals rather than ==.
      EMPTY = new FlagSet(RegularFrozenList.EMPTY);
   }

   public FlagSet(FrozenList flags) {
      this.flags = flags;
   }

   public static FlagSet parse(CodedInputStream input) throws IOException {
      int count = input.readInt();
      // A zero count skips the loop and yields a set over an empty list; a negative count is
      // reported below.
      if (count >= 0) {
         FrozenListBuilder builder = new FrozenListBuilder(4);
         long lastId = 0L;
         for (int index = 0; index < count; index++) {
            long tag = input.readLong();
            // Truncating to int keeps the low bits, so tagBits & 7 below gives the same type as
            // tag & 7.
            int tagBits = (int) tag;
            // ids are delta-encoded against the last non-zero id; a zero delta means the flag is named by a string
            long delta = tag >>> 3;
            long id;
            String name;
            // Example: with lastId 0, tag 26 gives delta 3 and type 2, so the entry gets id 3 and
            // a long payload; a following tag 18 gives delta 2 and id 5.
            if (delta == 0L) {
               // The name is read before the payload, so the stream order per entry is tag,
               // optional name, then value.
               name = input.readString();
               id = 0L;
            } else {
               id = delta + lastId;
               // Both terms are at most this limit, since the delta is a 61-bit shift result and
               // lastId is only set from accepted ids, so the long sum cannot wrap before this
               // check.
               if (id > 2305843009213693951L) {
                  Failures.raise("Flag name larger than max size");
                  return null;
               }
               name = null;
            }

            int type = tagBits & 7;
            FlagEntry entry;
            // Types 0 and 1 carry no payload in the stream; type 3 keeps the double's exact bits
            // in the long slot.
            if (type == 0 || type == 1) {
               entry = new FlagEntry(id, name, type, 0L, null);
            } else if (type == 2) {
               entry = new FlagEntry(id, name, type, input.readLong(), null);
            } else if (type == 3) {
               entry = new FlagEntry(id, name, type, Double.doubleToRawLongBits(input.readDouble()), null);
            } else if (type == 4) {
               entry = new FlagEntry(id, name, type, 0L, input.readString());
            } else if (type == 5) {
               entry = new FlagEntry(id, name, type, 0L, input.readBytes());
            } else {
               // Only types 6 and 7 reach this branch, because the type is three bits wide; the
               // capacity is 23 for the message prefix plus the digits, so 24 in practice.
               int length = String.valueOf(type).length();
               Failures.raise(new StringBuilder(length + 23).append("Unrecognized flag type ").append(type).toString());
               return null;
            }

            long entryId = entry.id;
            // Named entries carry id 0 and leave lastId unchanged, so the next numbered delta is
            // still counted from the last numbered id.
            if (entryId != 0L) {
               lastId = entryId;
            }

            builder.add(entry);
         }

         return new FlagSet(builder.build());
      }

      Failures.raise("Negative number of flags");
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FlagSet) {
         FrozenList otherFlags = ((FlagSet) other).flags;
         return this.flags.equals(otherFlags);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return CollectionHashes.of(this.flags);
   }
}
