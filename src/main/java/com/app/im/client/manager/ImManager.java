/*
 * Room-topic front of the MQTT client (MqttManager): subscribe adds the room topics on the broker
 * and remembers them; every message that then arrives on one of them is re-posted on EventBus as
 * NotificationIQ (coin room) and MessageEvent (virtual-coin room). unsubscribe forgets the topics,
 * so their messages are no longer forwarded.
 */
package com.app.im.client.manager;

import com.base.common.event.MessageEvent;
import com.app.core.push.NotificationIQ;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.lib.im.mqtt.client.MqttAction;
import app.lib.im.mqtt.client.MqttManager;
import app.lib.im.mqtt.event.MqttEvent;

public class ImManager {
    private static volatile ImManager instance;
    private final Set<String> roomTopics = new CopyOnWriteArraySet<>();

    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    public void subscribe(String[] topics, int[] qos, MqttAction.Listener listener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        roomTopics.addAll(Arrays.asList(topics));
        MqttManager.getInstance().subscribe(topics, qos, listener);
    }

    public void unsubscribe(String[] topics, int[] qos, MqttAction.Listener listener) {
        roomTopics.removeAll(Arrays.asList(topics));
    }

    @Subscribe
    public void onMqttEvent(MqttEvent event) {
        if (MqttManager.ACTION_MESSAGE_ARRIVED.equals(event.getAction()) && event.getTopic() != null
                && roomTopics.contains(event.getTopic())) {
            EventBus.getDefault().post(new NotificationIQ(event.getTopic(), event.getData()));
            EventBus.getDefault().post(new MessageEvent(event.getTopic(), event.getData()));
        }
    }
}
