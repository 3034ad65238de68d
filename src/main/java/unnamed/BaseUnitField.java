package unnamed;

import java.io.Serializable;
import org.joda.time.DurationFieldType;

/**
 * Base of the duration units: keeps the unit's type; a unit built on it is supported.
 */
public abstract class BaseUnitField implements UnitField, Serializable {
    private final DurationFieldType type;

    protected BaseUnitField(DurationFieldType type) {
        this.type = type;
    }

    @Override
    public final DurationFieldType getType() {
        return this.type;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
