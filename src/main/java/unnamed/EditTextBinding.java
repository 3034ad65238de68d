package unnamed;

import android.widget.EditText;

/** Ties emoji processing to one EditText: the view and the watcher added to it (kind 0: an EditText). */
public final class EditTextBinding {
    public final int kind;
    public EditText editText;
    public EditTextWatcher watcher;

    public EditTextBinding(int kind) {
        this.kind = kind;
    }
}
