package com.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.module.im.chat.ChatActivity;
import com.module.im.message.ImMsg;
import com.module.login.main.MainActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import alsaZa.IY1.il.display.PrefsUtil;
import app.lib.im.mqtt.client.MqttManager;
import app.lib.im.mqtt.event.MqttEvent;
import backend.AppHost;
import backend.BackendServer;
import backend.ChatRoutes;

@RunWith(RobolectricTestRunner.class)
public class ChatMqttTest {

    @After
    public void closeChats() {
        ImSteps.closeChats();
    }

    /** Collects the room/system messages the MQTT handler posts. */
    public static class ImMsgs {
        final List<ImMsg> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(ImMsg msg) {
            seen.add(msg);
        }
    }

    /** Collects the probes the app's MQTT client receives. */
    public static class Probes {
        final List<MqttEvent> arrived = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(MqttEvent event) {
            if (MqttManager.ACTION_MESSAGE_ARRIVED.equals(event.getAction()) && "probe".equals(event.getData())) {
                arrived.add(event);
            }
        }
    }

    private static MainActivity connectedMain() throws Exception {
        AppHost.broker();
        MqttManager.getInstance().disconnect(); // a session of an earlier test's account
        MainActivity main = ImSteps.openMain();
        assertTrue(ImSteps.waitFor(() -> MqttManager.getInstance().isConnected(), 8000));
        assertTrue("global topics not subscribed", subscribed());
        return main;
    }

    /** Waits for the subscribe of connectSuccess: a probe on the broadcast topic reaches the app (not JSON, so no screen acts on it). */
    private static boolean subscribed() throws Exception {
        Probes probe = new Probes();
        List<MqttEvent> arrived = probe.arrived;
        EventBus.getDefault().register(probe);
        MqttClient server = new MqttClient(System.getProperty("app.mqttUri"), "test-probe", new MemoryPersistence());
        try {
            server.connect();
            long end = System.currentTimeMillis() + 8000;
            while (System.currentTimeMillis() < end) {
                server.publish("machine/server/broadcast/sys/receive/0", "probe".getBytes(StandardCharsets.UTF_8), 0, false);
                if (ImSteps.waitFor(() -> !arrived.isEmpty(), 200)) {
                    return true;
                }
            }
            return false;
        } finally {
            server.disconnect();
            server.close();
            EventBus.getDefault().unregister(probe);
        }
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    /** I15: a service message on the customer topic raises the home and main badges, and shows in an open chat. */
    @Test
    public void incomingMessageReachesBadgesAndChat() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        PrefsUtil.putInt("chat_unread", 0);
        MainActivity main = connectedMain();

        ChatRoutes.serviceSays(account.uid, 0, "您的娃娃已发货");
        assertTrue(ImSteps.waitFor(() -> "1".equals(text(main.getWindow().getDecorView(), com.module.login.R.id.chat_msg_num)), 10000));
        assertEquals("1", text(main.getWindow().getDecorView(), com.module.game.R.id.home_tab_kefu_red_point));

        ChatActivity chat = ImSteps.openChat();
        ChatRoutes.serviceSays(account.uid, 0, "请注意查收");
        assertTrue(ImSteps.waitFor(() -> ImSteps.chatTexts(chat).contains("请注意查收"), 10000));
        assertEquals(0, PrefsUtil.getInt("chat_unread", -1));
    }

    /** I16: the global topics (broadcast, own system topic) are subscribed; their messages are posted for the screens. */
    @Test
    public void globalTopicsAreSubscribed() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        connectedMain();
        ImMsgs msgs = new ImMsgs();
        EventBus.getDefault().register(msgs);

        MqttClient server = new MqttClient(System.getProperty("app.mqttUri"), "test-server", new MemoryPersistence());
        server.connect();
        server.publish("machine/server/broadcast/sys/receive/0", "{\"type\":2,\"content\":\"all\"}".getBytes(StandardCharsets.UTF_8), 0, false);
        server.publish("machine/server/unicast/sys/" + account.uid + "/receive/0", "{\"type\":2,\"content\":\"me\"}".getBytes(StandardCharsets.UTF_8), 0, false);
        server.publish("machine/server/unicast/sys/1/receive/0", "{\"type\":2,\"content\":\"other\"}".getBytes(StandardCharsets.UTF_8), 0, false);
        server.disconnect();

        assertTrue(ImSteps.waitFor(() -> msgs.seen.size() >= 2, 10000));
        ImSteps.waitFor(() -> false, 300);
        EventBus.getDefault().unregister(msgs);
        assertEquals("[all, me]", msgs.seen.stream().map(m -> m.content).sorted().toList().toString());
    }
}
