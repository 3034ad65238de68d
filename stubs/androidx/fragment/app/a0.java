// Stand-in for the special-effects operation that R8 renamed a0 in the copied fragment code: the
// fragment it animates.
package androidx.fragment.app;

public final class a0 {
    public final Fragment fragment;

    public a0(Fragment fragment) {
        this.fragment = fragment;
    }
}
