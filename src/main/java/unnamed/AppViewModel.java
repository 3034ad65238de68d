package unnamed;

/**
 * View model of the premium and select-login screens; serviceState tells whether the floating
 * service is on.
 */
public final class AppViewModel extends CategoryHost {
    public final EventBus<Boolean> serviceState = new EventBus<>(false);

    /** True while the app-wide conversation list is loading; screens set it false when it arrives. */
    public final EventBus<Boolean> isLoading = new EventBus<>(false);

    /** True once the signed-in account's data is synced; the settings dialog then reopens the main screen. */
    public final EventBus<Boolean> isSyncingFinish = new EventBus<>(false);
}
