/*
 * Declares one contract: an implementer hands back a Kotlin single-argument function through
 * getCallback.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public interface CallbackHolder {
    Function1 getCallback();
}
