package unnamed;

import com.zalnovex.aianywhere.datas.models.AppConfigModel;

/**
 * Process-wide UI state: the app config parsed from remote config ("app_config_android") and
 * whether a full-screen ad or the sale dialog is on screen.
 */
public final class AppConfigHolder {
    /** Replaced by BaseActivity.onResume whenever the remote value is not empty. */
    public static AppConfigModel config = new AppConfigModel();
    public static boolean isAdShowing;
    public static boolean saleDialogShowing;

    private AppConfigHolder() {
    }
}
