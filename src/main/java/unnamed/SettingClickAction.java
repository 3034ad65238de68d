/*
 * Runs the action of one settings-screen row, chosen by the kind fixed at construction. Most kinds
 * open a link, dialog or activity. Kind 5 decides between the sign-in screen and a logout dialog
 * whose confirm action is another instance of this class with kind 4, which clears the stored
 * login. The same object is passed to the rating dialog as its listener.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aianywhere.ui.activities.EditProfileActivity;
import com.zalnovex.aianywhere.ui.activities.LanguageActivity;
import com.zalnovex.aianywhere.ui.activities.SettingAppActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogChooseAssistants;
import com.zalnovex.aianywhere.ui.dialogs.DialogLogoutAccount;
import com.zalnovex.aianywhere.ui.dialogs.DialogReviewApp;
import com.zalnovex.aianywhere.ui.dialogs.RateDialogNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rows of the settings screen: 0 share, 1 privacy, 2 terms, 3 rate, 4 sign out (the logout
 * dialog's confirm), 5 sign in or out, 6 feedback, 7 profile, 8 back, 9 language, 10 premium,
 * 11 AI assistant. It is also the rating dialog's caller.
 */
public final class SettingClickAction implements Function0<Unit>, RateDialogListener {
    private final SettingAppActivity activity;
    private final int kind;

    public SettingClickAction(SettingAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Fetched for every kind, though only kinds 4 and 5 use it.
        PrefsManager prefs = activity.getDiComponent().getPrefsManager();
        switch (kind) {
            case 0:
                ChatUtilsKt.shareApp(activity);
                break;
            case 1:
                ChatUtilsKt.openUrl(activity, RemoteConfigKeys.INSTANCE.getKeyPrivacy());
                break;
            case 2:
                // The terms address is read through the remote-config delegate property; getValue
                // takes the holder and a property entry, as Kotlin delegates do.
                ChatUtilsKt.openUrl(activity, (String) RemoteConfigKeys.keyTermOfUse.getValue(RemoteConfigKeys.INSTANCE,
                        RemoteConfigKeys.PROPERTIES[34]));
                break;
            case 3:
                // Passes this object as the dialog's RateDialogListener, so the rating dialog
                // reports back here.
                new RateDialogNew(activity, true, this).show(activity.getSupportFragmentManager(), "RateDialogNew");
                break;
            case 4:
                // Signing out forgets the account; the login observer then shows "sign in".
                prefs.saveAccount("");
                SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
                editor.putBoolean("is_login_key", false);
                editor.apply();
                // Resets the shared API token to the guest value along with the stored login.
                ApiAuth.token = "guest_user";
                break;
            case 5:
                // Signed in only when both the access token and the user id are non-empty; if
                // either is empty the sign-in screen opens with the FROM_MENU extra set.
                if (prefs.getAccessToken().length() == 0 || prefs.getUserId().length() == 0) {
                    activity.startActivity(new Intent(activity, AuthenticationActivity.class).putExtra("FROM_MENU", true));
                } else {
                    // The confirm action is a new kind 4 instance, so confirming runs the sign-out
                    // branch above.
                    new DialogLogoutAccount(new SettingClickAction(activity, 4), new ArgumentBundle(18))
                            .show(activity.getSupportFragmentManager(), "DialogLogoutAccount");
                }
                break;
            case 6:
                new DialogReviewApp().show(activity.getSupportFragmentManager(), "DialogReviewApp");
                break;
            case 7:
                activity.startActivity(new Intent(activity, EditProfileActivity.class));
                break;
            case 8:
                activity.finish();
                break;
            case 9:
                activity.startActivity(new Intent(activity, LanguageActivity.class).putExtra("FROM_MENU", true));
                break;
            case 10:
                activity.startActivity(new Intent(activity, SubcriptionActivity.class));
                break;
            // Any kind outside 0 to 10, not only 11, lands here.
            default:
                new DialogChooseAssistants().show(activity.getSupportFragmentManager(), "DialogChooseAssistants");
                break;
        }
        return Unit.INSTANCE;
    }
}
