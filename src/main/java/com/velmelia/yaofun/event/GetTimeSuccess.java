/*
 * Callback that receives the date and time confirmed in a picker popup.
 */
package com.velmelia.yaofun.event;

import com.handsomemark.calendarlib.model.CalendarDate;

public abstract class GetTimeSuccess {
    public abstract void success(CalendarDate calendarDate);
}
