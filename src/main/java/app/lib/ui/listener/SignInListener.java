/*
 * Told by SignInDialog which award was signed for and its amount.
 */
package app.lib.ui.listener;

public interface SignInListener {
    void onSignIn(int data, double redPacketAmt);
}
