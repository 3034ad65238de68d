/*
 * Represents the JSON null as a primitive value whose textual content is the literal word null,
 * shared through one instance.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class NullValueSingleton extends PrimitiveValue {

   public static final NullValueSingleton INSTANCE = new NullValueSingleton();

   static {
      LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, SharedLambdas.nullSerializer);
   }

   @Override
   public final String getContent() {
      return "null";
   }

}
