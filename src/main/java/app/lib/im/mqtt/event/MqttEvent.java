/*
 * Connection state change or incoming message of the MQTT client, posted on EventBus. action is one
 * of the com.xiehou360.im.mei.mqtt.* names in MqttManager; data carries the cause or the payload,
 * topic the topic of an incoming message.
 */
package app.lib.im.mqtt.event;

public class MqttEvent {
    private final String action;
    private final String data;
    private final String topic;

    public MqttEvent(String action, String data) {
        this(action, data, null);
    }

    public MqttEvent(String action, String data, String topic) {
        this.action = action;
        this.data = data;
        this.topic = topic;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public String getTopic() {
        return topic;
    }
}
