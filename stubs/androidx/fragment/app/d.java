// Stand-in for the special-effect info that R8 renamed d in the copied fragment code: a() marks the
// effect complete and runs the completion signal once.
package androidx.fragment.app;

public final class d {
    public final Runnable onComplete;
    public boolean completed;

    public d(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    /** completeSpecialEffect(). */
    public void a() {
        if (!completed) {
            completed = true;
            onComplete.run();
        }
    }
}
