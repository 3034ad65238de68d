/*
 * Models a named yearly transition rule with an offset, decoded from a binary stream, and finds
 * the nearest instant after or before a given one at which its RuleDefinition fires. Both searches
 * shift the instant into the rule's frame by mode, build a candidate in the rule's month at its
 * time of day, let the definition adjust it, step one year when the candidate is on the wrong
 * side, then rebuild the time of day and shift back.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class TimeRule {
    /**
     * Reads in fixed order four single-byte values, a boolean and a millis value for the
     * definition, then the UTF name and a second millis value for offset; both millis values are
     * narrowed to int, so a writer must use exactly this layout.
     */
    public static TimeRule read(DataInput in) throws IOException {
        RuleDefinition rule = new RuleDefinition((char) in.readUnsignedByte(), in.readUnsignedByte(), in.readByte(), in.readUnsignedByte(), in.readBoolean(), (int) StreamUtils.readMillis(in));
        String name = in.readUTF();
        return new TimeRule(rule, name, (int) StreamUtils.readMillis(in));
    }

	/**
	 * Mode 'w' shifts by standard plus daylight offset, 's' by standard only, and any other mode
	 * by zero; e.g. 'w' with 3600000 and 3600000 moves the instant forward by 7200000 before
	 * searching.
	 */
	public final long nextOccurrence(long instant, int standardOffset, int dstOffset) {
		int offset;
		char mode = this.rule.mode;
		if (mode == 'w') {
			offset = standardOffset + dstOffset;
		} else if (mode == 's') {
			offset = standardOffset;
		} else {
			offset = 0;
		}
		instant += offset;

        long g = CalendarSystem.INSTANCE.monthField.set(this.rule.monthOfYear, instant);
        g = CalendarSystem.INSTANCE.millisOfDayField.set(0, g);
        // Capping at one millisecond before midnight keeps the search on the candidate's day; the
        // uncapped value is added back at the end, so 86400000 lands at the start of the following
        // day.
        int millis = Math.min(this.rule.millisOfDay, 86399999);
		long next = this.rule.adjustForward(CalendarSystem.INSTANCE.millisOfDayField.add(millis, g), CalendarSystem.INSTANCE);

		// A dayOfWeek of 0 skips the weekday step; a candidate equal to the shifted instant counts
		// as passed and is moved a year on.
		if (this.rule.dayOfWeek == 0) {
            if (next <= instant) {
				next = CalendarSystem.INSTANCE.yearField.add(1, next);
				next = this.rule.adjustForward(next, CalendarSystem.INSTANCE);
			}
		} else {
			next = this.rule.applyDayOfWeek(next, CalendarSystem.INSTANCE);

			if (next <= instant) {
				next = CalendarSystem.INSTANCE.yearField.add(1, next);
				// The month is set again after the year step, then both adjustments are repeated
				// for the new year.
				next = CalendarSystem.INSTANCE.monthField.set(this.rule.monthOfYear, next);
				next = this.rule.adjustForward(next, CalendarSystem.INSTANCE);
				next = this.rule.applyDayOfWeek(next, CalendarSystem.INSTANCE);
			}
		}

		// undo the offset adjustment
        long instantMillis = CalendarSystem.INSTANCE.millisOfDayField.set(0, next);
		instantMillis = CalendarSystem.INSTANCE.millisOfDayField.add(this.rule.millisOfDay, instantMillis);
		return instantMillis - offset;
	}

    /**
     * Mirrors nextOccurrence, but adjusts backward and moves a candidate at or after the shifted
     * instant back one year.
     */
    public final long previousOccurrence(long instant, int standardOffset, int dstOffset) {
        int adjustment;
        char mode = this.rule.mode;
        if (mode == 'w') {
            adjustment = standardOffset + dstOffset;
        } else if (mode == 's') {
            adjustment = standardOffset;
        } else {
            adjustment = 0;
        }
        instant += adjustment;

        long g = CalendarSystem.INSTANCE.monthField.set(this.rule.monthOfYear, instant);
        g = CalendarSystem.INSTANCE.millisOfDayField.set(0, g);
        int millis = Math.min(this.rule.millisOfDay, 86399999);
        long previousOccurrence = this.rule.adjustBackward(CalendarSystem.INSTANCE.millisOfDayField.add(millis, g), CalendarSystem.INSTANCE);

        if (this.rule.dayOfWeek == 0) {
            if (previousOccurrence >= instant) {
                previousOccurrence = CalendarSystem.INSTANCE.yearField.add(-1, previousOccurrence);
                previousOccurrence = this.rule.adjustBackward(previousOccurrence, CalendarSystem.INSTANCE);
            }
        } else {
            previousOccurrence = this.rule.applyDayOfWeek(previousOccurrence, CalendarSystem.INSTANCE);

            if (previousOccurrence >= instant) {
                previousOccurrence = CalendarSystem.INSTANCE.yearField.add(-1, previousOccurrence);
                previousOccurrence = CalendarSystem.INSTANCE.monthField.set(this.rule.monthOfYear, previousOccurrence);
                previousOccurrence = rule.adjustBackward(previousOccurrence, CalendarSystem.INSTANCE);
                previousOccurrence = this.rule.applyDayOfWeek(previousOccurrence, CalendarSystem.INSTANCE);
            }
        }

        // undo the offset adjustment
        previousOccurrence = CalendarSystem.INSTANCE.millisOfDayField.set(0, previousOccurrence);
        previousOccurrence = CalendarSystem.INSTANCE.millisOfDayField.add(this.rule.millisOfDay, previousOccurrence);
        return previousOccurrence - adjustment;
    }

	public TimeRule(RuleDefinition rule, String name, int offset) {
		this.rule = rule;
		this.name = name;
		this.offset = offset;
	}
    public final int offset;
    public final String name;
    public final RuleDefinition rule;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof TimeRule) {
            TimeRule that = (TimeRule) other;
            return offset == that.offset && name.equals(that.name) && rule.equals(that.rule);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Covers the same three fields as equals, so equal rules hash alike.
        return Arrays.hashCode(new Object[] {offset, name, rule});
    }

    @Override
    public final String toString() {
        return rule + " named " + name + " at " + offset;
    }
}
