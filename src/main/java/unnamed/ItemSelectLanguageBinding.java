/*
 * Holds the views of one language row, which LanguageAdapter fills with a flag, a name and a check
 * mark, and tracks pending bindings in dirtyFlags. The flags start at -1, so hasPendingBindings is
 * true until executeBindings runs. invalidateAll sets 1 and requests a rebind, and executeBindings
 * clears the flags to 0 without setting any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;

/**
 * Binding of layout item_select_language. The mapper maps the layout's views into slots with viewIds and
 * passes the ones code uses to the constructor.
 */
public class ItemSelectLanguageBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout btnLanguage;
    public final ImageView imvCheck;
    public final ImageView imvFlag;
    public final TextView tvLanguage;

    static {
        // Slots follow the layout order: row, flag, name, then check. The constructor takes check
        // before flag, so callers must pass each view by its role, not by its slot number.
        viewIds.put(R.id.btnLanguage, 1);
        viewIds.put(R.id.imvFlag, 2);
        viewIds.put(R.id.tvLanguage, 3);
        viewIds.put(R.id.imvCheck, 4);
    }

    public ItemSelectLanguageBinding(Object bindingComponent, View root, LinearLayout btnLanguage, ImageView imvCheck, ImageView imvFlag, TextView tvLanguage) {
        super(root, 0, bindingComponent);
        this.btnLanguage = btnLanguage;
        this.imvCheck = imvCheck;
        this.imvFlag = imvFlag;
        this.tvLanguage = tvLanguage;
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
