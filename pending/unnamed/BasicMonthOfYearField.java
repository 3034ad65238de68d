/*
 * Month-of-year field that works out every answer from the chronology's year, month, day and
 * month-start lookups. Reads, rounding and setting first find the year, then the month within it,
 * and rebuild instants through millisFor while keeping the time of day. Adding months does the
 * year and month arithmetic itself and clamps the day to the target month's length. Month
 * differences count whole months by comparing how far each instant is into its month, and a
 * month-end rule makes the last day of a short month count as complete.
 */
package unnamed;

import java.util.Locale;

/**
 * Implementation of the month of a year field.
 */
public final class BasicMonthOfYearField extends VariableLengthField {

    /** The chronology */
    public final CalendarSystem chronology;
    /** The number of months per year */
    public final int monthsPerYear;

    /** The leap month */
    public final int leapMonth;

    //-----------------------------------------------------------------------
    /**
     * @param chronology the chronology
     */
    public BasicMonthOfYearField(CalendarSystem chronology) {
        // Months per year and the leap month are fixed here for any chronology passed in.
        super(FieldTypes.MONTH_OF_YEAR, 2629746000L);
        monthsPerYear = 12;
        leapMonth = 2;
        this.chronology = chronology;
    }

    //-----------------------------------------------------------------------
    @Override
    public final int get(long instant) {
        CalendarSystem gj = chronology;
        int year = gj.yearOf(instant);
        return gj.monthOf(year, instant);
    }

    @Override
    public final DurationUnitField getLeapDurationField() {
        return chronology.daysField;
    }

    @Override
    public final DurationUnitField getRangeDurationField() {
        return chronology.yearsField;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValue() {
        return monthsPerYear;
    }

    //-----------------------------------------------------------------------
    @Override
    public final String getAsText(int fieldValue, Locale locale) {
        // The value is used as the array index unchanged, so month 12 needs a name array of at
        // least 13 entries.
        return LocaleSymbols.forLocale(locale).monthNames[fieldValue];
    }

    @Override
    public final String getAsShortText(int fieldValue, Locale locale) {
        return LocaleSymbols.forLocale(locale).shortMonthNames[fieldValue];
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxMonthNameLength;
    }

    //-----------------------------------------------------------------------
    @Override
    public final long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        // Only the ordered case is computed directly; a reversed pair is swapped and the result
        // negated.
        if (minuendInstant < subtrahendInstant) {
            return -getDifference(subtrahendInstant, minuendInstant);
        }

        final CalendarSystem chronology = this.chronology;
        int minuendYear = chronology.yearOf(minuendInstant);
        int minuendMonth = chronology.monthOf(minuendYear, minuendInstant);

        int subtrahendYear = chronology.yearOf(subtrahendInstant);
        int subtrahendMonth = chronology.monthOf(subtrahendYear, subtrahendInstant);

        // Raw count from year and month numbers alone, e.g. 2021-03 minus 2020-11 gives 12 + 3 -
        // 11 = 4, then lowered below if the last month is incomplete.
        long difference = (long) (minuendYear - subtrahendYear) * monthsPerYear +
                minuendMonth - subtrahendMonth;

        int minuendDom = chronology.dayOfMonth(minuendInstant, minuendYear, minuendMonth);
        // Example: Feb 28 of a non-leap year minus Jan 31 gives 1; Feb 28 is its month's last day
        // and 31 > 28, so the subtrahend moves to Jan 28 and the remainders tie. Without this step
        // the remainder test would drop the result to 0.
        if (minuendDom == chronology.daysInMonth(minuendYear, minuendMonth)
                && chronology.dayOfMonth(subtrahendInstant, subtrahendYear, subtrahendMonth) > minuendDom) {
            // Minuend is on the last day of its month, so clamp the subtrahend's day to it.
            subtrahendInstant = chronology.dayOfMonthField.set(minuendDom, subtrahendInstant);
        }

        // Millis into each instant's month; if the minuend is earlier in its month than the
        // subtrahend, the last month has not been completed and is not counted.
        long minuendRem = minuendInstant - (
                chronology.monthStartOffset(minuendYear, minuendMonth) +
                        chronology.yearStart(minuendYear));

        long subtrahendRem = subtrahendInstant - (
                chronology.monthStartOffset(subtrahendYear, subtrahendMonth) +
                        chronology.yearStart(subtrahendYear));

        if (minuendRem < subtrahendRem) {
            difference--;
        }

        return difference;
    }

    //-----------------------------------------------------------------------
    @Override
    public final long add(int valueToAdd, long instant) {
        if (valueToAdd == 0) {
            return instant;
        }
        final CalendarSystem chronology = this.chronology;
        // The time of day is split off and added back at the end, so only the date moves.
        long timePart = CalendarSystem.millisOfDay(instant);

        int thisYear = chronology.yearOf(instant);
        int thisMonth = chronology.monthOf(thisYear, instant);

        int yearToUse;
        // Zero-based month index, e.g. November (11) + 3 gives 13, which becomes year + 1 and
        // month 13 % 12 + 1 = 2, February.
        int monthToUse = thisMonth - 1 + valueToAdd;
        if (thisMonth > 0 && monthToUse < 0) {
            // Added months around from year zero.
            int wrappedValue;
            // Trace for March with -5: monthToUse is -3 and valueToAdd + 12 is positive, so the
            // year becomes year + 1 and monthToUse becomes -17 + 2 = -15; the negative branch
            // below then yields year - 1 and month 12 - 3 + 1 = 10, October of the previous year.
            if (Math.signum(valueToAdd + monthsPerYear) == Math.signum(valueToAdd)) {
                yearToUse = thisYear - 1;
                wrappedValue = valueToAdd + monthsPerYear;
            } else {
                yearToUse = thisYear + 1;
                wrappedValue = valueToAdd - monthsPerYear;
            }
            monthToUse = wrappedValue + thisMonth - 1;
        } else {
            yearToUse = thisYear;
        }

        if (monthToUse >= 0) {
            yearToUse = yearToUse + monthToUse / monthsPerYear;
            monthToUse = monthToUse % monthsPerYear + 1;
        } else {
            yearToUse = yearToUse + monthToUse / monthsPerYear - 1;
            int remMonthToUse = Math.abs(monthToUse) % monthsPerYear;
            // Example: monthToUse -12 gives year - 2 and remainder 0, which becomes 12, so the
            // month is 1 and the year is bumped back to year - 1.
            if (remMonthToUse == 0) {
                remMonthToUse = monthsPerYear;
            }
            monthToUse = monthsPerYear - remMonthToUse + 1;
            // A result of January means no extra year was crossed.
            if (monthToUse == 1) {
                yearToUse += 1;
            }
        }

        // The original day is clamped to the target month, e.g. Jan 31 + 1 month gives Feb 28, or
        // Feb 29 in a leap year.
        int dayToUse = chronology.dayOfMonth(instant, thisYear, thisMonth);
        int maxDay = chronology.daysInMonth(yearToUse, monthToUse);
        if (dayToUse > maxDay) {
            dayToUse = maxDay;
        }

        return chronology.millisFor(yearToUse, monthToUse, dayToUse) + timePart;
    }

    //-----------------------------------------------------------------------
    @Override
    public final long addLong(long instant, long valueToAdd) {
        // Amounts that fit in an int take the same path as add; the code below repeats that
        // arithmetic in long without the year-zero wrap step.
        int valueToAddInt = (int) valueToAdd;
        if (valueToAddInt == valueToAdd) {
            return add(valueToAddInt, instant);
        }

        final CalendarSystem chronology = this.chronology;
        long timePart = CalendarSystem.millisOfDay(instant);

        int thisYear = chronology.yearOf(instant);
        int thisMonth = chronology.monthOf(thisYear, instant);

        long yearToUse;
        long monthToUse = thisMonth - 1 + valueToAdd;
        if (monthToUse >= 0) {
            yearToUse = thisYear + monthToUse / monthsPerYear;
            monthToUse = monthToUse % monthsPerYear;
            monthToUse = monthToUse + 1;
        } else {
            yearToUse = thisYear + monthToUse / monthsPerYear - 1;
            monthToUse = Math.abs(monthToUse);
            int remMonthToUse = (int) (monthToUse % monthsPerYear);
            if (remMonthToUse == 0) {
                remMonthToUse = monthsPerYear;
            }
            monthToUse = monthsPerYear - remMonthToUse + 1;
            if (monthToUse == 1) {
                yearToUse += 1;
            }
        }

        // Years outside these bounds are rejected before the narrowing casts below.
        if (yearToUse < -292275054 || yearToUse > 292278993) {
            throw new IllegalArgumentException(NumberText.withPrefix(valueToAdd,
                    "Magnitude of add amount is too large: "));
        }
        int year = (int) yearToUse;
        int month = (int) monthToUse;
        int dayToUse = chronology.dayOfMonth(instant, thisYear, thisMonth);
        int maxDay = chronology.daysInMonth(year, month);
        if (dayToUse > maxDay) {
            dayToUse = maxDay;
        }
        return chronology.millisFor(year, month, dayToUse) + timePart;
    }

    //-----------------------------------------------------------------------
    @Override
    public final int convertText(String text, Locale locale) {
        // Only an exact key in the locale's parse map is accepted; any other text throws.
        Integer month = (Integer) LocaleSymbols.forLocale(locale).monthParseMap.get(text);
        if (month != null){
            return month;
        }

        throw new InvalidFieldValueException(FieldTypes.MONTH_OF_YEAR, text);
    }

    //-----------------------------------------------------------------------
    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final boolean isLeap(long instant) {
        final CalendarSystem chronology = this.chronology;
        int year = chronology.yearOf(instant);
        // Only the leap month of a leap year counts as leap.
        return chronology.isLeapYear(year) &&
                chronology.monthOf(year, instant) == leapMonth;
    }

    @Override
    public final long roundFloor(long instant) {
        final CalendarSystem chronology = this.chronology;
        int year = chronology.yearOf(instant);
        int month = chronology.monthOf(year, instant);
        // Start of the instant's month, so remainder below is the millis elapsed since that start.
        return chronology.yearStart(year) + chronology.monthStartOffset(year, month);
    }

    @Override
    public final long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public final long set(int month, long instant) {
        // Month is validated against 1..monthsPerYear before any lookup.
        StreamUtils.checkBounds(this, month, 1, monthsPerYear);

        final CalendarSystem chronology = this.chronology;
        int year = chronology.yearOf(instant);
        int day = chronology.dayOfMonth(instant, year, chronology.monthOf(year, instant));

        // The current day is clamped to the new month, e.g. March 31 set to month 4 gives April
        // 30.
        int maxDay = chronology.daysInMonth(year, month);
        if (day > maxDay) {
            day = maxDay;
        }

        return chronology.millisFor(year, month, day) + CalendarSystem.millisOfDay(instant);
    }

}
