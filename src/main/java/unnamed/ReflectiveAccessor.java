/*
 * Abstract base for Kotlin property references that passes every constructor argument to
 * PropertyReference.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;

public abstract class ReflectiveAccessor extends PropertyReference {

	public ReflectiveAccessor(Object obj, Class target, String frameClass, String frameMeta, int thread) {
		super(obj, target, frameClass, frameMeta, thread);
	}
}
