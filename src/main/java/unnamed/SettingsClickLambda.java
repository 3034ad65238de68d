/*
 * Maps a settings-dialog row to its handler: each kind calls the matching static method on
 * DialogSettingApp with the captured dialog and returns that method's Unit, so the handling itself
 * lives in the dialog.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogSettingApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rows of the settings dialog: 0 sign in, 1 back, 2 language, 3 premium, 4 share, 5 privacy,
 * 6 version.
 */
public final class SettingsClickLambda implements Function0<Unit> {
    private final DialogSettingApp dialog;
    private final int kind;

    public SettingsClickLambda(DialogSettingApp dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return DialogSettingApp.onLoginClick(dialog);
            case 1:
                return DialogSettingApp.onBackClick(dialog);
            case 2:
                return DialogSettingApp.onLanguageClick(dialog);
            case 3:
                return DialogSettingApp.onPremiumClick(dialog);
            case 4:
                return DialogSettingApp.onShareAppClick(dialog);
            case 5:
                return DialogSettingApp.onPrivacyClick(dialog);
            // Kind 6 and any unlisted kind go to the version handler.
            default:
                return DialogSettingApp.onVersionClick(dialog);
        }
    }
}
