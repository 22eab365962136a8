/*
 * Text helpers for server-provided strings.
 */
package alsaZa.IY1.il.display;

import android.content.Context;

public class TextDecoder {

    // Hidden-string decoding is intentionally not implemented: text is returned unchanged.
    public static String decode(String text) {
        return text == null ? "" : text;
    }

    public static String decodeText(String text) {
        return decode(text);
    }

    /** HTML text for Html.fromHtml. */
    public static String decodeHtml(String text) {
        return decode(text);
    }

    public static String decodeRule(Context context, int cardType, String rule) {
        return decode(rule);
    }

    /** Birthday as stored ("yyyy-MM-dd..."), first ten characters. */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        return date.length() > 10 ? date.substring(0, 10) : date;
    }
}
