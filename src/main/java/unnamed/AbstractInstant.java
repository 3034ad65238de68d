/*
 * Base instant that stores a millisecond count and a Joda-Time chronology in volatile fields and
 * returns them as they are from getMillis and getChronology.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.Chronology;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.chrono.ISOChronology;

public abstract class AbstractInstant extends AbstractDateTime implements Serializable {
    private static final long serialVersionUID = -6728882245981L;
    public volatile Chronology chronology;
    public volatile long millis;

    public AbstractInstant() {
        // Defaults to the current system time in ISO chronology for the default time zone.
        this(System.currentTimeMillis(), ISOChronology.getInstance());
    }

    @Override
    public final Chronology getChronology() {
        return this.chronology;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    public AbstractInstant(long j, Chronology chronology) {
        this.chronology = chronology;
        this.millis = j;
        // Only the two extreme long values switch the chronology to its UTC form.
        if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.withUTC();
        }
    }
}
