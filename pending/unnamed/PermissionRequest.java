/*
 * Collects a permission request and launches TedPermissionActivity to carry it out.
 * startPermissionActivity checks that a listener and permissions were set, packs the settings into
 * intent extras, and pushes the listener onto the activity's static listener stack. It then starts
 * the activity and records in shared preferences that each permission has now been requested.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zalnovex.aichat.chatbot.R;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.util.ArrayDeque;

public final class PermissionRequest {

    public String[] permissions;
    public PermissionListener listener;
    /**
     * Read from TedPermissionProvider when the object is built. The string fields below call
     * getString on it, so it must be non-null by then.
     */
    public final Context context = TedPermissionProvider.context;

    public final boolean showSettingButton = true;

    public final String deniedCloseText = context.getString(R.string.tedpermission_close);

    public final String rationaleConfirmText = context.getString(R.string.tedpermission_confirm);

    public final int screenOrientation = -1;

    public static void startPermissionActivity(PermissionRequest permissionRequest) {
        if (permissionRequest.listener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }
        if (ArrayUtils.isEmpty(permissionRequest.permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }
        Context context = permissionRequest.context;
        Intent intent = new Intent(context, (Class<?>) TedPermissionActivity.class);
        intent.putExtra("permissions", permissionRequest.permissions);
        // The rationale and denial titles and messages, and the settings button text, are always
        // sent as null.
        intent.putExtra("rationale_title", (CharSequence) null);
        intent.putExtra("rationale_message", (CharSequence) null);
        intent.putExtra("deny_title", (CharSequence) null);
        intent.putExtra("deny_message", (CharSequence) null);
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("setting_button", permissionRequest.showSettingButton);
        intent.putExtra("denied_dialog_close_text", (CharSequence) permissionRequest.deniedCloseText);
        intent.putExtra("rationale_confirm_text", (CharSequence) permissionRequest.rationaleConfirmText);
        intent.putExtra("setting_button_text", (CharSequence) null);
        intent.putExtra("screen_orientation", permissionRequest.screenOrientation);
        intent.addFlags(268435456);
        intent.addFlags(262144);
        PermissionListener listener = permissionRequest.listener;

        // The stack is created on first use. The listener is pushed before startActivity, so it is
        // already on the stack when the launch is issued.
        if (TedPermissionActivity.permissionListenerStack == null) {
            TedPermissionActivity.permissionListenerStack = new ArrayDeque<>();
        }
        TedPermissionActivity.permissionListenerStack.push(listener);
        context.startActivity(intent);

        // Each permission gets the key IS_FIRST_REQUEST_ plus its name set to false, e.g.
        // IS_FIRST_REQUEST_android.permission.CAMERA. This runs right after the launch, whatever
        // the user answers.
        for (String str : permissionRequest.permissions) {
            SharedPreferences sharedPreferences = AppContextHolder.context.getSharedPreferences("PREFS_NAME_PERMISSION", 0);
            sharedPreferences.edit().putBoolean("IS_FIRST_REQUEST_".concat(str), false).apply();
        }
    }
}
