/*
 * EventBus event about notifications; code 50 = the system-message count changed.
 */
package lib.core.common.event;

public class NotificationEvent {
    private final int code;

    public NotificationEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
