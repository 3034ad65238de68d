// Stands in for the obfuscated name of AndroidX Fragment's back-stack record (a FragmentTransaction):
// the members the screens call, handed on to a real transaction of the same FragmentManager.
package androidx.fragment.app;

public final class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** Replaces whatever fragment is in the container with this one. */
    public void d(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** Commits the transaction; allowStateLoss chooses commitAllowingStateLoss. */
    public int f(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
