/*
 * Holds two timestamps of one ad and, on request, their difference; both setters should run before
 * calculating.
 */
package unnamed;

/** Timing of one ad between becoming available and being played (ad SDK stand-in). */
public final class SignaledAd {
    public final String placementId;
    public long adAvailabilityCallbackTime;
    public long playAdTime;
    public long timeBetweenAdAvailabilityAndPlayAd;

    public SignaledAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdAvailabilityCallbackTime(long time) {
        adAvailabilityCallbackTime = time;
    }

    public void setPlayAdTime(long time) {
        playAdTime = time;
    }

    /**
     * An unset time counts as 0, so play 5000 with no availability time gives 5000.
     */
    public void calculateTimeBetweenAdAvailabilityAndPlayAd() {
        timeBetweenAdAvailabilityAndPlayAd = playAdTime - adAvailabilityCallbackTime;
    }
}
