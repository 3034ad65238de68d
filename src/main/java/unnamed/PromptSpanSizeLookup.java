/*
 * Sets how many grid columns each prompt row takes, reading the row from the fragment's
 * noChangeAdapter: ad rows take two columns and all other rows take one.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromptSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PromtsFragment fragment;

    public PromptSpanSizeLookup(PromtsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        PromtsFragment fragment = this.fragment;
        ConversationAdapter conversationAdapter = fragment.noChangeAdapter;
        // If the fragment has not yet assigned the adapter, any span query throws an
        // uninitialized-property error naming adapterPromtNoChange.
        if (conversationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterPromtNoChange");
            throw null;
        }
        // Ad rows span two columns unless the user has the premium state
        if (((ResCategory.Templates) conversationAdapter.getItem(position)).getTypeItem() == ConversationType.ADS && !fragment.getDiComponent().getPrefsManager().isPremium()) {
            return 2;
        }
        return 1;
    }
}
