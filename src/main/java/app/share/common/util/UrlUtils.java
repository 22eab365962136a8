/*
 * Picture URL helper for room lists: protocol-relative URLs ("//host/x.png") get "https:", null
 * becomes empty, anything else is returned unchanged.
 */
package app.share.common.util;

public class UrlUtils {

    public static String resolvePicUrl(String url) {
        if (url == null) {
            return "";
        }
        url = url.trim();
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }
}
