/*
 * A room MQTT message as posted on EventBus for the coin room: tag = topic, payload = JSON text
 * {busId, type, name, head, body, uid, data}.
 */
package com.app.core.push;

public class NotificationIQ {
    private final String tag;
    private final String payload;

    public NotificationIQ(String tag, String payload) {
        this.tag = tag;
        this.payload = payload;
    }

    public String getTag() {
        return tag;
    }

    public String getPayload() {
        return payload;
    }
}
