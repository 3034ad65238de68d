package unnamed;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the font of one field of the add-prompt form: italic while the field is empty (its hint
 * shows), regular once it holds text. field: 0 the prompt name, 1 the description, 2 the command.
 */
public final class FontTextWatcher implements TextWatcher {
    public final ChatSettingsBinding binding;
    public final Typeface regular;
    public final Typeface italic;
    public final int field;

    public FontTextWatcher(ChatSettingsBinding binding, Typeface regular, Typeface italic, int field) {
        this.binding = binding;
        this.regular = regular;
        this.italic = italic;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText input;
        switch (field) {
            case 0:
                input = binding.commandsInput;
                break;
            case 1:
                input = binding.descriptionInput;
                break;
            default:
                input = binding.titleInput;
                break;
        }
        input.setTypeface(s == null || s.length() == 0 ? italic : regular);
    }
}
