/*
 * An immutable window of length elements, starting at offset inside a parent list and sharing the
 * parent's backing array. Reads and nested sublists check bounds against the window, then shift
 * indexes by offset into the parent.
 */
package unnamed;

public final class SubList extends ImmutableListBase {
   public final transient int length;
   public final ImmutableListBase parent;
   public final transient int offset;

   public SubList(ImmutableListBase parent, int offset, int length) {
      super(0);
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   public final Object[] backingArray() {
      return this.parent.backingArray();
   }

   public final Object get(int index) {
      // The bound is the window's length, not the parent's, so index 3 of a window of length 3
      // fails even if the parent is longer.
      ContextSwitcher.checkIndex(index, this.length);
      ImmutableListBase parent = this.parent;
      int offset = this.offset;
      return parent.get(index + offset);
   }

   public final int arrayStart() {
      int start = this.parent.arrayStart();
      return start + this.offset;
   }

   public final int arrayEnd() {
      // The end is the parent's start plus offset plus length: parent start 2, offset 3 and length
      // 4 give start 5 and end 9.
      int end = this.parent.arrayStart();
      end += this.offset;
      return end + this.length;
   }

   public final ImmutableListBase subList(int fromIndex, int toIndex) {
      ContextSwitcher.checkRange(fromIndex, toIndex, this.length);
      ImmutableListBase parent = this.parent;
      int offset = this.offset;
      // Nested ranges map straight onto the parent, so sublists do not chain: (1, 3) with offset 4
      // becomes the parent's (5, 7).
      return parent.subList(fromIndex + offset, offset + toIndex);
   }

   public final int size() {
      return this.length;
   }
}
