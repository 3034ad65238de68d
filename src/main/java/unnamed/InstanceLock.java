package unnamed;

/** The monitor object a singleton's getInstance locks on; the number tells which singleton owns it. */
public final class InstanceLock {
    public final int id;

    public InstanceLock(int id) {
        this.id = id;
    }
}
