/*
 * Result of a WeChat authorisation, posted on EventBus for LoginSelectActivity: errCode 0 with the
 * auth code, 2 for a failure.
 */
package app.framework.common.event;

public class WxLoginEvent {
    public int errCode;
    public String code;

    public WxLoginEvent() {
    }

    public WxLoginEvent(int errCode, String code) {
        this.errCode = errCode;
        this.code = code;
    }
}
