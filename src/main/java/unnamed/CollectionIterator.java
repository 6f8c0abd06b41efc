/*
 * Iterates one of two kinds of set, chosen by sType. Type 0 walks an EntryTable's window of a
 * SortedImmutableMap's keyValues array. Any other type walks the slots of the MergedMetadata
 * behind a ViewCollection. The cursor i counts the elements returned so far, hasNext and next
 * recompute the bound from the set on every call, and remove is unsupported for both kinds.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class CollectionIterator implements Iterator {
   /**
    * Offset from the table's start index for type 0, or a slot index for the other type.
    */
   public int i;
   public final AbstractSet s;
   public final int sType;

   public CollectionIterator(AbstractSet s, int sType) {
      this.sType = sType;
      this.s = s;
      this.i = 0;
   }

   @Override
   public boolean hasNext() {
      int type = this.sType;
      boolean result = false;
      switch(type) {
      case 0:
         int index = this.i;
         EntryTable table = (EntryTable)this.s;
         // With startIndex 4 and endIndex 7 there are three elements, keyValues[4] to
         // keyValues[6], and hasNext turns false once i reaches 3.
         if(index < table.endIndex() - table.startIndex()) {
            result = true;
         }

         return result;
      default:
         if(this.i < ((MergedMetadata)((ViewCollection)this.s).backing).slotCount) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public Object next() {
      int type = this.sType;
      AbstractSet set = this.s;
      Object result = null;
      switch(type) {
      case 0:
         int index = this.i;
         EntryTable table = (EntryTable)set;
         if(index < table.endIndex() - table.startIndex()) {
            SortedImmutableMap map = table.map;
            int start = table.startIndex();
            int offset = this.i++;
            result = map.keyValues[start + offset];
         } else {
            // Exhausted type-0 iteration goes through throwNoSuchElement; result stays null only
            // if that call returns.
            CrashReportTransformer.throwNoSuchElement();
         }

         return result;
      default:
         MergedMetadata metadata = (MergedMetadata)((ViewCollection)set).backing;
         int slot = this.i++;
         int value = metadata.slots[slot];
         // Only the low five bits of the slot value (0..31) are used to pick the descriptor that
         // is returned.
         return metadata.descriptorAt(value & 31);
      }
   }

   @Override
   public void remove() {
      switch(this.sType) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }
}
