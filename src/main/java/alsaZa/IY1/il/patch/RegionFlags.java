/*
 * Region switches of this build and the web paths that depend on them.
 */
package alsaZa.IY1.il.patch;

public class RegionFlags {

    /** Google sign-in instead of phone/WeChat login (the one login-route flag). */
    public static boolean useGoogleLogin = true;
    public static boolean showWechatLogin = false;
    public static boolean registerEnabled = true;
    public static boolean shareEnabled = false;
    /** Set by SplashActivity from the network check. */
    public static boolean isChina = false;
    /** API base (same as AppConfig.getApiHost()); refreshed by ServiceCreator.setConfig. */
    public static String apiHost = "";
    public static String agreementPath = "app/agreement.html";
    public static String PRIVACY_PATH = "app/privacy.html";
    public static String CLOSE_ACCOUNT_AGREEMENT_URL = "app/close_account.html";
}
