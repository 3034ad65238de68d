/*
 * Observes two settings-screen values by kind: kind 0 turns the loading dialog on or off, and any
 * other kind refreshes the account section. That section first checks the stored token and user
 * id. When signed in, it shows the account row and names the user from the observed JSON or,
 * failing that, the stored JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalnovex.aianywhere.datas.models.ResLoginBasic;
import com.zalnovex.aianywhere.ui.activities.SettingAppActivity;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the settings screen: 0 the busy flag (loading dialog on or off), 1 the stored
 * account JSON (user name, the sign-in / sign-out label and the profile header).
 */
public final class SettingObserver implements Function1<Object, Unit> {
    private final SettingAppActivity activity;
    private final int kind;

    public SettingObserver(SettingAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            // Null or false both dismiss the dialog.
            if (Boolean.TRUE.equals(value)) {
                activity.showLoadingDialog();
            } else {
                activity.dismissLoadingDialog();
            }
            return Unit.INSTANCE;
        }
        ActivitySettingAppBinding binding = (ActivitySettingAppBinding) activity.getBinding();
        PrefsManager prefs = activity.getDiComponent().getPrefsManager();
        boolean signedIn = prefs.getAccessToken().length() > 0 && prefs.getUserId().length() > 0;
        // Signed out: the row is hidden and the label offers sign in; the name text is left as it
        // was.
        if (!signedIn) {
            ClickBinder.hide(binding.layoutLogin);
            binding.tvStatusLogin.setText(activity.getString(R.string.sign_in));
            return Unit.INSTANCE;
        }
        ClickBinder.show(binding.layoutLogin);
        binding.tvStatusLogin.setText(activity.getString(R.string.sign_out));
        // A non-string observed value falls back to the JSON kept in preferences.
        String json = value instanceof String ? (String) value : prefs.getLoginBasicJson();
        try {
            ResLoginBasic account = new Gson().fromJson(json, ResLoginBasic.class);
            if (account != null) {
                String name = account.getData().getUser_info().getFull_name();
                // An empty full name falls back to the username.
                binding.tvNameUser.setText(name.length() > 0 ? name : account.getData().getUser_info().getUsername());
            }
        } catch (JsonParseException e) {
            // Malformed JSON clears the name rather than crashing the screen.
            binding.tvNameUser.setText("");
        }
        return Unit.INSTANCE;
    }
}
