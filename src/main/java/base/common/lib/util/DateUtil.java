/*
 * Formats epoch milliseconds as text in the default locale and time zone, and decides whether a
 * list row shows its time.
 */
package base.common.lib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting of the old screens. */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Two rows more than five minutes apart each show their time. */
    private static final long SHOW_TIME_GAP = 5 * 60 * 1000L;

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * A fresh formatter per call means no SimpleDateFormat instance is shared between threads.
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    /**
     * The order of the two times does not matter: 300000 ms apart gives false, and 300001 gives
     * true.
     */
    public static boolean needShowTime(long time, long previousTime) {
        return Math.abs(time - previousTime) > SHOW_TIME_GAP;
    }
}
