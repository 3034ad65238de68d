/*
 * Abstract handler carrying two ints, kind and level, fixed at construction, whose subclasses
 * implement dispatch to act on a DispatchTarget.
 */
package unnamed;

public abstract class TypedHandler {
    public final int kind;
    public final int level;

    public TypedHandler(int kind, int level) {
        this.kind = kind;
        this.level = level;
    }

    public abstract void dispatch(DispatchTarget target);
}
