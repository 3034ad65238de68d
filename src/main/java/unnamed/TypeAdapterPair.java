/*
 * Pairs a Class with a Scheduler in two final fields.
 */
package unnamed;

public final class TypeAdapterPair {
    public final Class type;
    public final Scheduler handler;

    public TypeAdapterPair(Class cls, Scheduler scheduler) {
        this.type = cls;
        this.handler = scheduler;
    }
}
