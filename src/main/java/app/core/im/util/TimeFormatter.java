/*
 * Time label shown above a chat message: null when it is within 5 minutes of the older message,
 * else "HH:mm" today or "MM-dd HH:mm" on another day.
 */
package app.core.im.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    public static String getTimeLabel(long cur, long older) {
        if (cur <= 0) return null;
        if (older > 0 && Math.abs(cur - older) < 5 * 60 * 1000L) return null;
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(cur);
        boolean today = now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm", Locale.getDefault()).format(new Date(cur));
    }
}
