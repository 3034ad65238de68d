package unnamed;

/** A length of time as a kotlin.time.Duration raw value (see DurationKt.toDuration). */
public final class TimeSpan {
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }
}
