/*
 * Time formatting helpers and message ids.
 */
package alsaZa.IY1.il.display;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class ClockUtil {

    /**
     * The same pattern is used for formatting and parsing, so toMillis reads back what format
     * writes, to whole seconds.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final AtomicLong lastId = new AtomicLong();

    public static String currentTimeString() {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe.
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    /** Millis of a "yyyy-MM-dd HH:mm:ss" text or of a number text; 0 if unparsable. */
    public static long toMillis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            // Numeric text is tried first, so "12345" gives 12345 milliseconds rather than being
            // parsed as a date.
            return Long.parseLong(time.trim());
        } catch (NumberFormatException ignored) {
        }
        try {
            Date d = new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis) {
        return format(millis, PATTERN);
    }

    public static String formatTime(long millis) {
        return format(millis, PATTERN);
    }

    /** Seconds as mm:ss. */
    public static String formatTime(int seconds) {
        return formatSeconds(seconds);
    }

    public static String formatSeconds(int seconds) {
        // A negative value clamps to "00:00". Minutes are not capped: 125 gives "02:05" and 3725
        // gives "62:05".
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatCountdown(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not wrapped: 3725 gives "01:02:05".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A rising id from the clock, unique within this process. */
    public static long nextId() {
        // The ids strictly increase even when two calls fall in the same millisecond or the clock
        // moves back: with a last id of 1000 and a clock of 1000, the result is 1001. The loop
        // retries when another thread changes lastId between get and compareAndSet.
        long now = System.currentTimeMillis();
        while (true) {
            long last = lastId.get();
            long next = Math.max(now, last + 1);
            if (lastId.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    // Hidden-string decoding is intentionally not implemented: text is returned unchanged.
    public static String decode(String text, int key) {
        return text;
    }
}
