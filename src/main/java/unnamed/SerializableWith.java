/*
 * Runtime-visible annotation naming a serializer class, defaulting to KSerializer itself.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith {
    Class with() default KSerializer.class;
}
