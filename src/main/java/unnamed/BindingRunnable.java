package unnamed;

/**
 * Runs on the main-prompt screen after a category's fixed list was shown. 1: the fixed list is
 * scrolled back to its first row, so a new category starts at the top.
 */
public final class BindingRunnable implements Runnable {
    public final PromptFragmentBinding binding;
    public final int kind;

    public BindingRunnable(PromptFragmentBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.rcvPromptNoChange.scrollToPosition(0);
    }
}
