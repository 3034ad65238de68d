/*
 * Immutable instant with a zone offset in minutes and a date-only flag, printed as an ISO 8601
 * string by formatIso8601, which toString also uses. The constructor fills a missing offset from
 * the default zone, and formatting shifts the instant by that offset, then reads calendar fields
 * in GMT. Equality and hashing use all three fields, so the same instant with different offsets
 * compares unequal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Represents an ISO 8601 standard timestamp.
 */
public final class Iso8601Timestamp implements Serializable {

	private static final long serialVersionUID = 1L;
	public final boolean dateOnly;
	public final long epochMillis;
	public final int offsetMinutes;

	public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

	/**
	 * ISO 8601 date with optional time, fraction and zone offset.
	 */
	public static final Pattern ISO_PATTERN = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d{1,9})?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");


	public Iso8601Timestamp(boolean dateOnly, long epochMillis, Integer offsetMinutes) {
		this.dateOnly = dateOnly;
		this.epochMillis = epochMillis;
		// Date-only values keep offset 0; a null offset takes the default zone's offset at this
		// very instant, e.g. 7200000 ms / 60000 = 120 minutes.
		this.offsetMinutes = dateOnly ? 0 : (offsetMinutes == null ? TimeZone.getDefault().getOffset(epochMillis) / 60000 : offsetMinutes);
	}


	/**
	 * Writes number with leading zeros up to minDigits, a minus sign first when negative: 7 with 2
	 * gives 07, 2024 with 4 gives 2024, 0 with 3 gives 000.
	 */
	public static void appendPadded(StringBuilder sb, int number, int minDigits) {
		if (number < 0) {
			sb.append('-');
			number = -number;
		}

		int x = number;
		while (x > 0) {
			x = x / 10;
			minDigits--;
		}
		for (int i = 0; i < minDigits; i++) {
			sb.append('0');
		}
		// Zero adds nothing to the digit count above, so it is written only as padding zeros.
		if (number != 0) {
			sb.append(number);
		}
	}


	public final String formatIso8601() {
		StringBuilder sb = new StringBuilder();
		Calendar calendar = new GregorianCalendar(UTC);
		int offsetMin = this.offsetMinutes;
		// Adding the offset and reading fields in a GMT calendar yields local wall-clock fields:
		// epoch 0 with offset 60 reads 1970-01-01, 01:00:00 and ends with +01:00.
		calendar.setTimeInMillis(this.epochMillis + 60000L * offsetMin);
		appendPadded(sb, calendar.get(Calendar.YEAR), 4);
		sb.append('-');
		appendPadded(sb, calendar.get(Calendar.MONTH) + 1, 2);  // Java calendar month is 0-based
		sb.append('-');
		appendPadded(sb, calendar.get(Calendar.DAY_OF_MONTH), 2);
		if (!this.dateOnly) {
			sb.append('T');
			appendPadded(sb, calendar.get(Calendar.HOUR_OF_DAY), 2);
			sb.append(':');
			appendPadded(sb, calendar.get(Calendar.MINUTE), 2);
			sb.append(':');
			appendPadded(sb, calendar.get(Calendar.SECOND), 2);
			if (calendar.isSet(Calendar.MILLISECOND)) {
				sb.append('.');
				appendPadded(sb, calendar.get(Calendar.MILLISECOND), 3);
			}
			if (offsetMin == 0) {
				sb.append('Z');
			} else {
				if (offsetMin > 0) {
					sb.append('+');
				} else {
					sb.append('-');
					offsetMin = -offsetMin;
				}
				// An offset of -330 was made positive above and splits into 5 hours and 30
				// minutes, printed as -05:30.
				int hours = offsetMin / 60;
				int minutes = offsetMin % 60;
				appendPadded(sb, hours, 2);
				sb.append(':');
				appendPadded(sb, minutes, 2);
			}
		}

		return sb.toString();
	}


	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Iso8601Timestamp)) {
			return false;
		}
		Iso8601Timestamp other = (Iso8601Timestamp) obj;
		return this.dateOnly == other.dateOnly && this.epochMillis == other.epochMillis && this.offsetMinutes == other.offsetMinutes;
	}

	@Override
	public final int hashCode() {
		long[] values = new long[]{this.epochMillis, this.dateOnly ? 1 : 0, this.offsetMinutes};
		return Arrays.hashCode(values);
	}

	@Override
	public final String toString() {
		return this.formatIso8601();
	}
}
