package unnamed;

import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

/** Keeps the text last typed in each tracked input field, by view id (SDK event helper). */
public final class ViewInputHandler {
    public final Map<Integer, String> lastTexts = new HashMap<>();

    public void handleEditText(EditText view) {
        lastTexts.put(view.getId(), view.getText() == null ? "" : view.getText().toString());
    }
}
