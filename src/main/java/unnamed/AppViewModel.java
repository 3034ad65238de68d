package unnamed;

/**
 * View model of the premium and select-login screens; serviceState tells whether the floating
 * service is on.
 */
public final class AppViewModel extends CategoryHost {
    public final EventBus<Boolean> serviceState = new EventBus<>(false);
}
