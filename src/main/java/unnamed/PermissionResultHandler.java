/*
 * Handles the result of two permission screens for the host activity, chosen by mode: 0 for
 * drawing over other apps, and any other value for screen capture through media projection. Each
 * path logs an analytics event for accept or decline. Granting the overlay schedules a follow-up
 * action, and granting capture stores the capture intent and starts the floating service.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService;
import com.zalnovex.aichat.chatbot.R;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int mode;
    public final BaseActivity host;
    public PermissionResultHandler(BaseActivity host, int mode){
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseActivity activity = this.host;
        ActivityResult outcome = (ActivityResult) result;
        switch (mode){
            case 0: {
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(outcome, "it");
                // A DelayedAction is posted 2 seconds later whatever the outcome.
                DelayedAction runn = new DelayedAction(5);
                Handler mainHandler = activity.mainHandler;
                mainHandler.postDelayed(runn, 2000L);
                // The outcome is read from Settings.canDrawOverlays, not from the result code.
                if (Settings.canDrawOverlays(activity)) {
                    AnalyticsLogger.logEvent("adr_accept_permission_overlay");
                    Runnable runn1 = new ActivityAction(activity, 2);
                    // The follow-up for a granted overlay runs 500 ms later on the same main
                    // handler.
                    mainHandler.postDelayed(runn1, 500L);
                    Toast.makeText((Context) activity, (CharSequence) activity.getString(R.string.permission_to_override_the_application_has_been_granted), Toast.LENGTH_LONG).show();
                } else {
                    AnalyticsLogger.logEvent("adr_declined_permission_overlay");
                    Toast.makeText((Context) activity, (CharSequence) activity.getString(R.string.permission_to_override_the_application_has_been_denied), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter(activity, "this$0");
                Checks.checkNotNullParameter(outcome, "it");
                // Capture counts as granted only with result code -1 (RESULT_OK) and a non-null
                // data intent; anything else falls through to the declined path.
                if (outcome.getResultCode() == -1) {
                    Intent data = outcome.getData();
                    if (data != null) {
                        ScreenCaptureHelper helper = ScreenCaptureHelper.INSTANCE;
                        SharedPreferences prefs = AppPreferences.getDefault();
                        // The keep-resources preference defaults to false when unset.
                        boolean keepResources = prefs.getBoolean("pref_keep_media_projection_resources", false);
                        ScreenCaptureHelper.setProjectionIntent(data, keepResources);
                        AnalyticsLogger.logEvent("adr_accept_permission_media_project");
                        // The first successful grant adds 2 credits once, so 5 becomes 7; the flag
                        // is stored before the credits, so later grants skip this block.
                        if (!activity.getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_used_quick_action", false)) {
                            SharedPreferences.Editor editor = activity.getDiComponent().getPrefsManager().sharedPreferences.edit();
                            editor.putBoolean("key_is_used_quick_action", true);
                            editor.apply();
                            PrefsManager prefsManager = activity.getDiComponent().getPrefsManager();
                            int credits = prefsManager.getCredits();
                            prefsManager.setCredits(credits + 2);
                        }

                        TesseractManager serviceCompanion = ViewHolderService.logger;
                        Intent intent = new Intent((Context) activity, ViewHolderService.class);
                        intent.setAction("ACTION_SHOW_VIEWS");
                        activity.startService(intent);
                        // Returning here after starting the service skips the declined branch
                        // below.
                        return;
                    }
                }

                AnalyticsLogger.logEvent("adr_declined_permission_media_project");
                // A decline also turns the media projection setting off.
                activity.getDiComponent().getPrefsManager().setMediaProjectionEnabled(false);
            }
        }
    }
}
