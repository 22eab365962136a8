/*
 * Result codes of a failed auto-login that SplashActivity tells apart. Both send the user to the
 * login screen. The server's values are not in the tree; these are the codes the stand-in uses
 * (701 = the uid/loginKey a request carries is no longer valid, on every API).
 */
package alsaZa.IY1.il.network;

public class ResultCodes {
    /** Stored login key rejected. */
    public static final int RESULT_FAIL_A = 701;
    /** Stored account unknown or closed. */
    public static final int RESULT_FAIL_B = 1002;
}
