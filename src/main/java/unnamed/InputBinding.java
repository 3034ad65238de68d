package unnamed;

import android.widget.EditText;

/** The text field of an InputDialog. */
public final class InputBinding {
    public final EditText edtInput;

    public InputBinding(EditText edtInput) {
        this.edtInput = edtInput;
    }
}
