// Stand-in for the com.imankur AnalogClock widget library (not available here).
package com.imankur.analogclockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * An analog clock view. {@link #timeZone} is an explicit zone (null follows the system zone) and
 * {@link #calendar} the calendar the hands show.
 */
public class AnalogClock extends View {
    public TimeZone timeZone;
    public Calendar calendar = Calendar.getInstance();

    public AnalogClock(Context context) {
        super(context);
    }

    public AnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the current time into the calendar and redraws. */
    public void onTimeChanged() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        invalidate();
    }
}
