/*
 * Unique file base names for recorded voice messages.
 */
package core.common.tools.display;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileNameUtil {
    private static int seq;

    public static synchronized String createName() {
        seq = (seq + 1) % 1000;
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_" + seq;
    }
}
