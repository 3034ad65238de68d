/*
 * Wraps a UTC-based duration field so its arithmetic happens in the local time of a Joda
 * DateTimeZone: each operation shifts instants by the zone offset, calls the wrapped field, then
 * shifts back. For units of half a day or more the offset is recomputed from the local result, so
 * adding days across a daylight-saving change keeps the local clock time. Offset lookups throw
 * ArithmeticException instead of silently wrapping when the shift would overflow a long.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public final class ZonedDateTimeField extends BaseUnitField {
    private static final long serialVersionUID = -485345310999208286L;
    public final UnitField field;
    public final DateTimeZone vm;
    // Units shorter than half a day reuse the offset of the source instant
    public final boolean smallUnit;

    public ZonedDateTimeField(UnitField field, DateTimeZone vm) {
        super(field.getType());
        // Unsupported fields are rejected up front so every later call can delegate without
        // checks.
        if (!field.isSupported()) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        this.smallUnit = field.getUnitMillis() < 43200000;
        this.vm = vm;
    }

    public final int getOffsetFromLocal(long l) {
        int n = this.vm.getOffsetFromLocal(l);
        long offset = n;
        // Overflow test for l - offset: it can only overflow when l and offset have opposite
        // signs, and it did when the result's sign differs from l. E.g. l = Long.MIN_VALUE + 1000
        // with offset 3600000 wraps to a positive result and throws.
        if ((l - offset ^ l) < 0L && (l ^ offset) < 0L) {
            throw new ArithmeticException("Subtracting time zone offset caused overflow");
        }
        return n;
    }

    public final int getOffset(long l) {
        int n = this.vm.getOffset(l);
        long offset = n;
        // For addition, overflow needs l and offset of the same sign plus a result whose sign
        // differs from l.
        if ((l + offset ^ l) < 0L && (l ^ offset) >= 0L) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        return n;
    }

    @Override
    public final long addInt(int n, long l) {
        int n0 = this.getOffset(l);
        // E.g. adding one day across a spring-forward change where the offset moves from +1h to
        // +2h: the local sum is converted back with +2h, so the wall-clock time stays the same.
        l = this.field.addInt(n, (l) + (long)n0);
        if (!this.smallUnit) {
            n0 = this.getOffsetFromLocal(l);
        }
        return l - (long)n0;
    }

    @Override
    public final long addLong(long l, long l0) {
        int n = this.getOffset(l);
        // addLong takes the instant first while addInt takes the amount first, matching the
        // wrapped field's signatures.
        l = this.field.addLong(l + (long)n, l0);
        if (!this.smallUnit) {
            n = this.getOffsetFromLocal(l);
        }
        return l - (long)n;
    }

    @Override
    public final int getDifferenceInt(long l, long l0) {
        int n = this.getOffset(l0);
        // Large units give each instant its own offset, so a difference spanning a daylight-saving
        // change still counts whole local days.
        l += this.smallUnit ? (long)n : this.getOffset(l);
        long l1 = l0 + (long)n;
        return this.field.getDifferenceInt(l, l1);
    }

    @Override
    public final long getDifferenceLong(long l, long l0) {
        int n = this.getOffset(l0);
        l += this.smallUnit ? (long)n : this.getOffset(l);
        long l1 = l0 + (long)n;
        return this.field.getDifferenceLong(l, l1);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZonedDateTimeField)) {
            return false;
        }
        ZonedDateTimeField dateTimeField = (ZonedDateTimeField)object;
        UnitField otherField = dateTimeField.field;
        return this.field.equals((Object)otherField) && vm.equals((Object)dateTimeField.vm);
    }

    @Override
    public final long getUnitMillis() {
        return this.field.getUnitMillis();
    }

    @Override
    public final boolean isLenient() {
        // For large units leniency also needs a fixed zone, since changing offsets alter the local
        // result.
        return this.smallUnit ? this.field.isLenient() : this.field.isLenient() && this.vm.isFixed();
    }

    @Override
    public final int hashCode() {
        // Combines the same two parts that equals compares, so equal fields hash equally.
        return this.field.hashCode() ^ this.vm.hashCode();
    }
}
