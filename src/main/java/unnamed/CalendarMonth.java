/*
 * Represents one month pinned to its first day, holding its year, zero-based month index, day
 * counts and start instant for month-grid layout. Every instance passes through the constructor,
 * whether built by of, fromTimeInMillis or the Parcelable creator. Equality and hashing use only
 * year and month, ordering compares the held calendars, and the title is formatted once and then
 * cached.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override // android.os.Parcelable.Creator
        public CalendarMonth createFromParcel(Parcel parcel) {
            // Reads year then month, matching the order writeToParcel writes them; the two ints
            // carry no tags, so swapping either side would silently exchange the fields.
            return CalendarMonth.of(parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public CalendarMonth[] newArray(int i) {
            return new CalendarMonth[i];
        }
    };
    public String cachedTitle;
    public final Calendar calendar;
    public final int daysInMonth;
    public final int daysInWeek;
    public final long firstMillis;
    public final int month;
    public final int year;

    public CalendarMonth(Calendar calendar) {
        // Day-of-month (field 5) is set to 1 on the caller's calendar itself before
        // UtcCalendars.copyOf, so the argument is changed too, and firstMillis and
        // getWeekdayOffset always refer to the month's first day.
        calendar.set(5, 1);
        Calendar calendarB = UtcCalendars.copyOf(calendar);
        this.calendar = calendarB;
        this.month = calendarB.get(2);
        this.year = calendarB.get(1);
        this.daysInWeek = calendarB.getMaximum(7);
        this.daysInMonth = calendarB.getActualMaximum(5);
        this.firstMillis = calendarB.getTimeInMillis();
    }

    public static CalendarMonth fromTimeInMillis(long j) {
        Calendar calendarD = UtcCalendars.getCalendar(null);
        calendarD.setTimeInMillis(j);
        return new CalendarMonth(calendarD);
    }

    public static CalendarMonth of(int i, int i2) {
        Calendar calendarD = UtcCalendars.getCalendar(null);
        calendarD.set(1, i);
        calendarD.set(2, i2);
        return new CalendarMonth(calendarD);
    }

    public final int getWeekdayOffset() {
        Calendar calendar = this.calendar;
        // Empty leading cells before day 1: the weekday of the 1st minus the first day of the
        // week, wrapped by daysInWeek. E.g. the 1st on a Sunday (1) with weeks starting Monday (2)
        // gives -1 + 7 = 6.
        int i = calendar.get(7) - calendar.getFirstDayOfWeek();
        return i < 0 ? i + this.daysInWeek : i;
    }

    public final String formatTitle(Context context) {
        if (this.cachedTitle == null) {
            long timeInMillis = this.calendar.getTimeInMillis();
            // The default zone's offset is subtracted so local formatting shows the same
            // wall-clock date as the UTC calendar; the context is only read on the first call.
            this.cachedTitle = DateUtils.formatDateTime(context, timeInMillis - TimeZone.getDefault().getOffset(timeInMillis), 36);
        }
        return this.cachedTitle;
    }

    public final int monthsBetween(CalendarMonth calendarMonth) {
        if (!(this.calendar instanceof GregorianCalendar)) {
            StringOps.throwIllegalArgument("Only Gregorian calendars are supported.");
            return 0;
        }
        // Signed count from year and month only: year 5 month 10 to year 6 month 1 gives 12 + (1 -
        // 10) = 3, and an earlier argument gives a negative count.
        return ((calendarMonth.year - this.year) * 12) + (calendarMonth.month - this.month);
    }

    @Override // java.lang.Comparable
    public final int compareTo(CalendarMonth calendarMonth) {
        // Compares instants, while equals looks only at year and month.
        return this.calendar.compareTo(calendarMonth.calendar);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CalendarMonth) {
            CalendarMonth calendarMonth = (CalendarMonth) obj;
            if (this.month == calendarMonth.month && this.year == calendarMonth.year) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.month), Integer.valueOf(this.year)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
