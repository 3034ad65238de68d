package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the chosen class be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith {
    Class with() default me2.class;
}
