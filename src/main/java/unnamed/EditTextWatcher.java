package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Replaces emoji typed into an EditText with EmojiCompat's spans as soon as EmojiCompat has loaded. */
public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only when the text was edited (not while the view is filled in) and there is something new.
        if (editText.isInEditMode() || !enabled || before > count || !(s instanceof Spannable)) {
            return;
        }
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emojiCompat.process(s, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
