/*
 * Arcade-room name of the room-topic MQTT front; the same instance as ImManager.
 */
package app.module.im.client.core;

import com.app.im.client.manager.ImManager;

import app.lib.im.mqtt.client.MqttAction;

/**
 * It holds no state of its own and forwards each call to ImManager.
 */
public class ImClient {
    /**
     * The instance is created eagerly when the class loads.
     */
    private static final ImClient INSTANCE = new ImClient();

    public static ImClient getInstance() {
        return INSTANCE;
    }

    public void subscribe(String[] topics, int[] qos, MqttAction.Listener listener) {
        ImManager.getInstance().subscribe(topics, qos, listener);
    }

    /**
     * Unsubscribe passes the same topics/qos pair as subscribe.
     */
    public void unsubscribe(String[] topics, int[] qos, MqttAction.Listener listener) {
        ImManager.getInstance().unsubscribe(topics, qos, listener);
    }
}
