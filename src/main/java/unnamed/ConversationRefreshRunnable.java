package unnamed;

/**
 * Delayed step of the history screen. 1: the conversation fetch has had its time; the refresh
 * spinner stops even if no answer came.
 */
public final class ConversationRefreshRunnable implements Runnable {
    public final HistoryGroupChatBinding binding;
    public final int kind;

    public ConversationRefreshRunnable(HistoryGroupChatBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.swipeRefresh.setRefreshing(false);
    }
}
