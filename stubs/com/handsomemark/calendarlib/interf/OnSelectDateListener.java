// Stand-in for handsomemark calendarlib's OnSelectDateListener, not served by any registry here: only the members this app calls.
package com.handsomemark.calendarlib.interf;

import com.handsomemark.calendarlib.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);
}
