// Stand-in for the com.imankur AnalogClock widget library (not available here).
package com.imankur.analogclockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * An analog clock view. {@link #B} is an explicit zone (null follows the system zone) and
 * {@link #z} the calendar the hands show.
 */
public class AnalogClock extends View {
    public TimeZone B;
    public Calendar z = Calendar.getInstance();

    public AnalogClock(Context context) {
        super(context);
    }

    public AnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the current time into the calendar and redraws. */
    public void b() {
        z.setTimeInMillis(System.currentTimeMillis());
        invalidate();
    }
}
