/*
 * Observable Boolean property, starting at false, that invalidates a HelperTextView after every
 * assignment, even when the value does not change, so the view redraws.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.services.floatings.screenCircling.HelperTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ViewInvalidatingProperty extends ObservableProperty {
    public final int kind;

    public final HelperTextView view;

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Both kinds behave the same: the casts reject non-Boolean values and getClass rejects
        // null before the view is invalidated.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                ((Boolean) newValue).getClass();
                ((Boolean) oldValue).getClass();
                view.invalidate();
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                ((Boolean) newValue).getClass();
                ((Boolean) oldValue).getClass();
                view.invalidate();
                return;
        }
    }

    public ViewInvalidatingProperty(HelperTextView view, int kind) {
        super(Boolean.FALSE);
        this.kind = kind;
        // kind only picks a branch; both branches store the same view.
        switch (kind) {
            case 1:
                this.view = view;
                return;
            default:
                this.view = view;
                return;
        }
    }
}
