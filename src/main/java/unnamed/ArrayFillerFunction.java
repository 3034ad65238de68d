/*
 * Acts as a two-argument fold step that copies each coroutine context element into a
 * caller-supplied array. A shared counter object picks the slot. The array must have room for
 * every element folded, or the write throws.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ArrayFillerFunction extends Lambda implements Function2 {

   public final CoroutineContext[] elements;
   public final CollectMarker index;

   public ArrayFillerFunction(CoroutineContext[] elements, CollectMarker index) {
      super(2);
      this.elements = elements;
      this.index = index;
   }

   @Override
   public final Object invoke(Object accumulator, Object value) {
      Unit unit = (Unit) accumulator;
      CoroutineContext.Element element = (CoroutineContext.Element) value;
      Checks.checkNotNullParameter(unit, "<anonymous parameter 0>");
      Checks.checkNotNullParameter(element, "element");
      // Post-increment: with a counter at 0, the element goes into slot 0 and the counter becomes
      // 1 for the next call.
      int position = this.index.value++;
      this.elements[position] = element;
      return Unit.INSTANCE;
   }
}
