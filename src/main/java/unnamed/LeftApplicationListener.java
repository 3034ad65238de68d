package unnamed;

/** Told when the user leaves the app after an ad opened something outside it (the ad SDK's left-application callback). */
public interface LeftApplicationListener {
    void onLeftApplication();
}
