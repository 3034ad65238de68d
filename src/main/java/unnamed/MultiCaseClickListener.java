package unnamed;

import android.view.View;

import com.zalnovex.aianywhere.ui.dialogs.DialogChangeProfile;

/**
 * Plain view click listeners, chosen by kind: 3 a tap on the change-profile dialog's backdrop
 * closes it.
 */
public final class MultiCaseClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public MultiCaseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind 3
        DialogChangeProfile.onRootClicked((DialogChangeProfile) target, view);
    }
}
