package unnamed;

import android.content.Intent;
import android.view.View;

import com.zalnovex.aianywhere.ui.activities.EditProfileActivity;
import com.zalnovex.aianywhere.ui.activities.SettingAppActivity;

/**
 * View clicks of the settings screen; 6, the profile header, opens the profile screen.
 */
public final class SettingOnClick implements View.OnClickListener {
    private final SettingAppActivity activity;
    private final int kind;

    public SettingOnClick(SettingAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
