package unnamed;

/** Request counters of the ad placements: nativeLoadCount alternates the two native unit ids. */
public final class AdCounters {
    public static int nativeLoadCount;

    private AdCounters() {
    }
}
