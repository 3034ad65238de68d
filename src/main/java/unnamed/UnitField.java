package unnamed;

import org.joda.time.DurationFieldType;

/**
 * A duration unit (a day, an hour, ...) that adds to and measures between instants in milliseconds.
 */
public interface UnitField {
    DurationFieldType getType();

    boolean isSupported();

    long getUnitMillis();

    long addInt(int value, long instant);

    long addLong(long instant, long value);

    int getDifferenceInt(long minuendInstant, long subtrahendInstant);

    long getDifferenceLong(long minuendInstant, long subtrahendInstant);

    boolean isLenient();
}
