package unnamed;

/**
 * Passes all arguments unchanged to BaseReflectiveMember.
 */
public abstract class ReflectiveAccessor extends BaseReflectiveMember {

	public ReflectiveAccessor(Object obj, Class target, String frameClass, String frameMeta, int thread) {
		super(obj, target, frameClass, frameMeta, thread);
	}
}
