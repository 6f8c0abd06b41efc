/*
 * A live set view over a BackingMap: it acts as the entry set when kind is 0 and as the key set
 * otherwise. Reads and removals go straight to the map's key index and values array, so changes
 * show through in both directions. add and addAll always throw. remove, removeAll and retainAll
 * call checkIsMutable on the map before changing it, and iterator hands back a MapIterator
 * carrying the view's kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableSet;

public final class MapView extends AbstractMutableSet {
   public final int kind;
   public final BackingMap map;

   public MapView(BackingMap map, int kind) {
      super();
      this.kind = kind;
      this.map = map;
   }

   public final boolean add(Object element) {
      switch(this.kind) {
      case 0:
         ((Map.Entry)element).getClass();
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final boolean addAll(Collection elements) {
      // A null collection fails here with a NullPointerException before the unsupported-operation
      // error.
      elements.getClass();
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final void clear() {
      switch(this.kind) {
      case 0:
         this.map.clear();
         return;
      default:
         this.map.clear();
      }
   }

   public final boolean contains(Object element) {
      switch(this.kind) {
      case 0:
         boolean found = false;
         // An entry matches only if its key exists and the stored value equals its value. For
         // example, key a mapped to 1 matches (a,1) but not (a,2). Anything that is not a
         // Map.Entry gives false.
         if(element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            int index = this.map.indexOfKey(entry.getKey());
            if(index >= 0) {
               Object[] values = this.map.valuesArray;
               values.getClass();
               found = Intrinsics.areEqual(values[index], entry.getValue());
            }
         }

         return found;
      default:
         return this.map.containsKey(element);
      }
   }

   public boolean containsAll(Collection elements) {
      switch(this.kind) {
      case 0:
         elements.getClass();
         // Entry mode hands the whole check to the map; key mode uses the inherited containsAll.
         return this.map.containsAllEntries(elements);
      default:
         return super.containsAll(elements);
      }
   }

   public final int getSize() {
      switch(this.kind) {
      case 0:
         // Both views have one element per map entry, so the size is the map's length.
         return this.map.length;
      default:
         return this.map.length;
      }
   }

   public final boolean isEmpty() {
      switch(this.kind) {
      case 0:
         return this.map.isEmpty();
      default:
         return this.map.isEmpty();
      }
   }

   public final Iterator iterator() {
      switch(this.kind) {
      case 0:
         // The view's kind is passed on as the iterator's mode, so one iterator class serves both
         // views.
         return new MapIterator(this.map, 0);
      default:
         return new MapIterator(this.map, 1);
      }
   }

   public final boolean remove(Object element) {
      switch(this.kind) {
      case 0:
         if(element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            // Mutability is checked before the lookup, so on a read-only map any entry removal
            // throws, even for an entry that is absent.
            this.map.checkIsMutable();
            int index = this.map.indexOfKey(entry.getKey());
            if(index >= 0) {
               Object[] values = this.map.valuesArray;
               values.getClass();
               // Removes only when the value also matches. Removing (a,2) leaves a mapped to 1 in
               // place and returns false.
               if(Intrinsics.areEqual(values[index], entry.getValue())) {
                  this.map.removeEntryAt(index);
                  return true;
               }
            }
         }

         return false;
      default:
         // Key mode removes by key alone and returns false when indexOfKey is negative.
         this.map.checkIsMutable();
         int index = this.map.indexOfKey(element);
         if(index < 0) {
            return false;
         }

         this.map.removeEntryAt(index);
         return true;
      }
   }

   public final boolean removeAll(Collection elements) {
      switch(this.kind) {
      case 0:
         elements.getClass();
         this.map.checkIsMutable();
         // After the mutability check, the inherited bulk operation does the work.
         return super.removeAll(elements);
      default:
         elements.getClass();
         this.map.checkIsMutable();
         return super.removeAll(elements);
      }
   }

   public final boolean retainAll(Collection elements) {
      switch(this.kind) {
      case 0:
         elements.getClass();
         this.map.checkIsMutable();
         return super.retainAll(elements);
      default:
         elements.getClass();
         this.map.checkIsMutable();
         return super.retainAll(elements);
      }
   }
}
