package unnamed;

import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.ui.dialogs.DialogEditNameConversation;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of the history screen's conversation menu. Made with (item, fragment): rename, in
 * the rename dialog, whose result refreshes the list. Made with (fragment, item, 1): delete on the
 * server; the answer arrives through conversationListState. Each closes the menu first.
 */
public final class ConversationActionListener implements Function0 {
    public final HistoryGroupChatFragment fragment;
    public final ConversationData item;
    public final int action;

    public ConversationActionListener(ConversationData item, HistoryGroupChatFragment fragment) {
        this(fragment, item, 0);
    }

    public ConversationActionListener(HistoryGroupChatFragment fragment, ConversationData item, int action) {
        this.fragment = fragment;
        this.item = item;
        this.action = action;
    }

    @Override
    public Object invoke() {
        fragment.dismissPopupWindow();
        if (action == 1) {
            fragment.getViewModel().deleteConversation(item.getConversationId());
        } else {
            DialogEditNameConversation dialog = new DialogEditNameConversation(item, new HistoryGroupChatObserver(fragment, 0));
            dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
        }
        return Unit.INSTANCE;
    }
}
