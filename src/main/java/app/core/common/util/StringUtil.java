/*
 * Null-tolerant string tests: none of them throws on null; isEmpty, isBlank, isEqual and
 * equalsIgnoreCase return true for it, while isNumeric and isMobile return false.
 */
package app.core.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** String checks. */
public class StringUtil {

    /**
     * Eleven digits in total, the first being 1.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * An optional leading minus followed by digits only, so "-12" matches but "1.5", "+3" and ""
     * do not.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?\\d+$");

    /** True for null, "" and the text "null". */
    public static boolean isEmpty(CharSequence s) {
        // contentEquals compares characters, so a StringBuilder holding "null" also counts as
        // empty.
        return s == null || s.length() == 0 || "null".contentEquals(s);
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean isNumeric(String s) {
        return s != null && NUMERIC.matcher(s).matches();
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobile(String s) {
        // The input is trimmed first, so surrounding spaces are accepted here, unlike in
        // isNumeric.
        return s != null && MOBILE.matcher(s.trim()).matches();
    }

    public static boolean isMobileNumber(String s) {
        return isMobile(s);
    }
}
