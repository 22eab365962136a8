/*
 * A room MQTT message as posted on EventBus for the virtual-coin room: payload = JSON text.
 */
package com.base.common.event;

public class MessageEvent {
    private final String topic;
    private final String payload;

    public MessageEvent(String topic, String payload) {
        this.topic = topic;
        this.payload = payload;
    }

    public String getTopic() {
        return topic;
    }

    public String getPayload() {
        return payload;
    }
}
