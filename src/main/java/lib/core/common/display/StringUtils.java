/*
 * Text checks.
 */
package lib.core.common.display;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        // Whitespace-only text such as " " is not empty here.
        return s == null || s.length() == 0;
    }
}
