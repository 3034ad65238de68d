/*
 * Binds the fragment_history_group_chat layout. viewIds gives eight ids slots 1 to 8, the public
 * constructor has a 9-slot array filled from the inflated view, and the private one casts seven
 * slots to fields: the settings button, premium banner, swipe refresh, scroll view, chat list,
 * empty view and ad frame. The layout binds no variables, so dirtyFlags is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnovex.aichat.chatbot.R;

/** Binding of layout fragment_history_group_chat: its views mapped once by id. */
public class HistoryGroupChatBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ImageView btnSettingApp;
    public final ConstraintLayout layoutPremium;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final RecyclerView rcvGroupChat;
    public final ConstraintLayout layoutEmptyView;
    public final FrameLayout layoutAds;

    static {
        viewIds.put(R.id.btnSettingApp, 1);
        viewIds.put(R.id.layoutPremium, 2);
        viewIds.put(R.id.swipeRefresh, 3);
        viewIds.put(R.id.scrollView, 4);
        viewIds.put(R.id.layoutList, 5);
        viewIds.put(R.id.rcvGroupChat, 6);
        viewIds.put(R.id.layoutEmptyView, 7);
        viewIds.put(R.id.layoutAds, 8);
    }

    public HistoryGroupChatBinding(View view) {
        // The array has 9 slots, covering indices 0 to 8.
        this(view, ViewDataBinding.mapBindings(view, 9, null, viewIds));
    }

    private HistoryGroupChatBinding(View view, Object[] bindings) {
        super(view, 0, null);
        this.btnSettingApp = (ImageView) bindings[1];
        this.layoutPremium = (ConstraintLayout) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.scrollView = (NestedScrollView) bindings[4];
        // Reads index 6, not 5: slot 5 belongs to layoutList, so the indices skip it.
        this.rcvGroupChat = (RecyclerView) bindings[6];
        this.layoutEmptyView = (ConstraintLayout) bindings[7];
        this.layoutAds = (FrameLayout) bindings[8];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called only after every field is set, so the new binding starts with a rebind pending.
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
            // Returns true from construction until executeBindings stores 0.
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
