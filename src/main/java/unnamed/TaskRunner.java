/*
 * Runnable that calls one static y4 method on the stored target, chosen by the kind fixed at
 * construction: 0 calls d, 1 calls g, any other value calls h.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final com.applovin.impl.y4 target;

    public TaskRunner(com.applovin.impl.y4 settings, int type) {
        this.kind = type;
        this.target = settings;
    }

    private final int kind;

    @Override
    public final void run() {
        // kind is final, so an instance repeats the same call on every run; for example new
        // TaskRunner(x, 5) calls h(x).
        switch (this.kind) {
            case 0:
                com.applovin.impl.y4.d(this.target);
                return;
            case 1:
                com.applovin.impl.y4.g(this.target);
                return;
            default:
                com.applovin.impl.y4.h(this.target);
                return;
        }
    }
}
