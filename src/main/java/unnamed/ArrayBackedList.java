/*
 * Presents a fixed array of ByteString values as a read-only Kotlin list with random access. Size
 * and get go straight to the array. The search methods reject anything that is not a ByteString
 * before deferring to the inherited linear search.
 */
package unnamed;

import kotlin.collections.AbstractList;
import okio.ByteString;

import java.util.RandomAccess;

public final class ArrayBackedList extends AbstractList implements RandomAccess {
   public final ByteString[] elements;
   public final int[] indices;

   public ArrayBackedList(ByteString[] elements, int[] indices) {
      this.elements = elements;
      this.indices = indices;
   }

   @Override
   public final int getSize() {
      // The list length is always the array length, so an empty array gives an empty list.
      return elements.length;
   }

   @Override
   public final boolean contains(Object obj) {
      // A non-ByteString argument answers false at once instead of reaching the inherited element
      // comparison.
      return !(obj instanceof ByteString) ? false : super.contains((ByteString) obj);
   }

   @Override
   public final Object get(int index) {
      return elements[index];
   }

   @Override
   public final int indexOf(Object obj) {
      // Returns -1 for any non-ByteString argument, matching the "not found" result of the
      // inherited search.
      return !(obj instanceof ByteString) ? -1 : super.indexOf((ByteString) obj);
   }

   @Override
   public final int lastIndexOf(Object obj) {
      return !(obj instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) obj);
   }
}
