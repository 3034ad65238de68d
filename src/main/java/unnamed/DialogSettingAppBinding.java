/*
 * Data-binding holder for the settings dialog: viewIds gives fourteen view ids the slots 1 to 14.
 * The public constructor passes 15 as the slot count to mapBindings, and the private one casts
 * each slot into its field. It then clears the tag on rootLayout, passes the view to setRootTag
 * and calls invalidateAll. dirtyFlags, guarded by this object's lock, only records whether a
 * rebind is pending, since executeBindings has no variables to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout dialog_setting_app: its views mapped once by id. */
public class DialogSettingAppBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final LinearLayout layoutLogin;
    public final TextView tvLogin;
    public final LinearLayout btnLogin;
    public final LinearLayout btnLanguage;
    public final TextView tvLanguage;
    public final LinearLayout btnPremium;
    public final LinearLayout btnShareApp;
    public final LinearLayout btnPrivacy;
    public final LinearLayout btnTerm;
    public final LinearLayout btnRate;
    public final LinearLayout btnVersion;
    public final TextView tvVersion;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.layoutLogin, 2);
        viewIds.put(R.id.tvLogin, 3);
        viewIds.put(R.id.btnLogin, 4);
        viewIds.put(R.id.btnLanguage, 5);
        viewIds.put(R.id.tvLanguage, 6);
        viewIds.put(R.id.btnPremium, 7);
        viewIds.put(R.id.btnShareApp, 8);
        viewIds.put(R.id.btnPrivacy, 9);
        viewIds.put(R.id.btnTerm, 10);
        viewIds.put(R.id.btnRate, 11);
        viewIds.put(R.id.btnVersion, 12);
        viewIds.put(R.id.tvVersion, 13);
        viewIds.put(R.id.layoutAds, 14);
    }

    public DialogSettingAppBinding(View view) {
        // 15 is one more than the highest slot, 14, which the private constructor reads. Adding a
        // view needs both a new viewIds entry and a larger count.
        this(view, ViewDataBinding.mapBindings(view, 15, null, viewIds));
    }

    private DialogSettingAppBinding(View view, Object[] bindings) {
        super(view, 0, null);
        // Each cast must match the layout's view type, or a ClassCastException is thrown here. For
        // example, the view with id tvVersion is put in slot 13 and cast to TextView. No field
        // reads slot 0.
        this.btnBack = (ImageView) bindings[1];
        this.layoutLogin = (LinearLayout) bindings[2];
        this.tvLogin = (TextView) bindings[3];
        this.btnLogin = (LinearLayout) bindings[4];
        this.btnLanguage = (LinearLayout) bindings[5];
        this.tvLanguage = (TextView) bindings[6];
        this.btnPremium = (LinearLayout) bindings[7];
        this.btnShareApp = (LinearLayout) bindings[8];
        this.btnPrivacy = (LinearLayout) bindings[9];
        this.btnTerm = (LinearLayout) bindings[10];
        this.btnRate = (LinearLayout) bindings[11];
        this.btnVersion = (LinearLayout) bindings[12];
        this.tvVersion = (TextView) bindings[13];
        this.layoutAds = (FrameLayout) bindings[14];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1, so the binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
