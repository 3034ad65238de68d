package unnamed;

import android.view.View;
import android.widget.EditText;

/** Binding of an input row: its root and the text field that DispatchingLambda case 4 clears. */
public class InputViewBinding {
    public final View root;
    public final EditText inputText;

    public InputViewBinding(View root, EditText inputText) {
        this.root = root;
        this.inputText = inputText;
    }
}
