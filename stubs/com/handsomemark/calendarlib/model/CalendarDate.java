// Stand-in for handsomemark calendarlib's CalendarDate, not served by any registry here: only the members this app uses.
package com.handsomemark.calendarlib.model;

import java.util.Calendar;

/** A calendar day (month 1..12) with an hour and minute. */
public class CalendarDate {
    public int year, month, day, hour, minute;

    /** Now. */
    public CalendarDate() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** 1 if this is later than other, 0 if the same minute, -1 if earlier. */
    public int big(CalendarDate other) {
        int[] a = {year, month, day, hour, minute}, b = {other.year, other.month, other.day, other.hour, other.minute};
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return a[i] > b[i] ? 1 : -1;
        }
        return 0;
    }

    public boolean sameDay(CalendarDate other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day + " " + hour + ":" + minute;
    }
}
