package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the chat input: kind 0 shows the clear button only while there is text, kind 1 drops
 * the input's error once the user types again.
 */
public final class ChatTextWatcher implements TextWatcher {
    public final ConversationScope binding;
    public final int kind;

    public ChatTextWatcher(ConversationScope binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            if (s != null && s.length() > 0) {
                ClickBinder.show(binding.btnDeleteAll);
            } else {
                ClickBinder.hide(binding.btnDeleteAll);
            }
        } else if (s != null && s.length() > 0) {
            binding.edtChat.setError(null);
        }
    }
}
