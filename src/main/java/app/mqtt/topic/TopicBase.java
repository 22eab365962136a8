package app.mqtt.topic;

/** An MQTT topic: subclasses give the full topic path. */
public abstract class TopicBase {

    public abstract String getFullTopic();

    @Override
    public String toString() {
        return getFullTopic();
    }
}
