package unnamed;

import android.content.Intent;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogExitApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the main screen: 2 system back asks whether to leave the app (confirm closes it),
 * 3 the input box of the bottom bar opens a new chat.
 */
public final class ActionCallback implements Function0<Unit> {
    private final MainActivity activity;
    private final int kind;

    public ActionCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            DialogExitApp dialog = new DialogExitApp(() -> {
                activity.finish();
                return Unit.INSTANCE;
            }, new ArgumentBundle(18));
            dialog.show(activity.getSupportFragmentManager(), "DialogExitApp");
        } else {
            activity.startActivity(new Intent(activity, ChatActivity.class));
        }
        return Unit.INSTANCE;
    }
}
