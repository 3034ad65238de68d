package unnamed;

import android.content.Context;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * A floating dialog asking for a text (such as the recognized text to correct): OK hands the
 * entered text to onInputConfirmed and closes, Cancel closes.
 */
public final class InputDialog extends FloatingDialog {
    public final InputBinding binding;
    public final Function1 onInputConfirmed;

    public InputDialog(Context context, String title, String text, Function1 onInputConfirmed) {
        super(context);
        this.onInputConfirmed = onInputConfirmed;
        titleView.setText(title);
        EditText edtInput = new EditText(context);
        edtInput.setText(text);
        contentWrapper.addView(edtInput);
        binding = new InputBinding(edtInput);
        setButtonMode(ButtonMode.CONFIRM_CANCEL);
        ClickBinder.setOnClick(okButton, new SwitchLambda(23, this, binding));
    }

    @Override
    public boolean isFocusable() {
        // the text field takes the keyboard
        return true;
    }

    public final void dismissDialog() {
        dismiss();
    }
}
