package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;

/**
 * The history screen's two listeners: scrolling to the bottom of the list shows the next page of
 * conversations, and coming back (result of the StartActivityForResult contract) from a chat that changed something fetches the list again.
 */
public final class HistoryGroupChatListener implements NestedScrollView.OnScrollChangeListener, ActivityResultCallback<Object> {
    public final HistoryGroupChatFragment fragment;

    public HistoryGroupChatListener(HistoryGroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = v.getChildAt(v.getChildCount() - 1);
        if (content == null || scrollY <= oldScrollY) {
            return;
        }
        boolean atBottom = scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight();
        if (atBottom && fragment.displayedItems.size() < fragment.allItems.size()) {
            fragment.populateChatList();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            fragment.getViewModel().fetchConversationBriefs();
        }
    }
}
