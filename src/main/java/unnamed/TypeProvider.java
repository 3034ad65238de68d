package unnamed;

import java.lang.reflect.Type;

/** Gives the type a converter or call adapter produces. */
public interface TypeProvider {
    Type getType();
}
