/*
 * The app's MQTT client on the Paho mqttv3 MqttAsyncClient. connect(ctx, uid, clean) connects to the
 * broker with client id "android_<uid>" and automatic reconnect; every state change and every
 * incoming message is posted on EventBus as an MqttEvent (actions below) and handed to
 * MsgSwitchHelper.dispatch, which posts it for the chat and room screens. subscribe/disconnect act
 * on the current connection.
 * The broker URI is a setting: the Java system property "app.mqttUri" (default tcp://127.0.0.1:1883;
 * the config payload names no broker).
 */
package app.lib.im.mqtt.client;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

import alsaZa.IY1.il.display.DebugLog;
import com.module.im.message.MsgSwitchHelper;
import app.lib.im.mqtt.event.MqttEvent;

public class MqttManager {

    /**
     * post tags each MqttEvent with one of these six strings, and subscribers tell events apart by
     * comparing getAction against them, so the values must stay distinct.
     */
    public static final String ACTION_CONNECT_SUCCESS = "com.xiehou360.im.mei.mqtt.connectSuccess";
    public static final String ACTION_CONNECT_FAIL = "com.xiehou360.im.mei.mqtt.connectFail";
    public static final String ACTION_DISCONNECT = "com.xiehou360.im.mei.mqtt.disconnect";
    public static final String ACTION_DELIVERY_COMPLETE = "com.xiehou360.im.mei.mqtt.deliveryComplete";
    public static final String ACTION_RECONNECT = "com.xiehou360.im.mei.mqtt.reconnect";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiehou360.im.mei.mqtt.messageArrived";

    public static final String DEFAULT_URI = "tcp://127.0.0.1:1883";

    /**
     * The field is volatile so that the unlocked first check in getInstance never sees a
     * half-built manager.
     */
    private static volatile MqttManager instance;

    private MqttAsyncClient client;
    private Context appContext;

    public static MqttManager getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) instance = new MqttManager();
            }
        }
        return instance;
    }

    /**
     * The property is read again on each connect, so a change takes effect the next time a client
     * is built.
     */
    public static String getServerUri() {
        return System.getProperty("app.mqttUri", DEFAULT_URI);
    }

    /**
     * If the current client is connected, the call returns at once, even with another uid. For
     * example, connect(ctx, 5, true) followed by connect(ctx, 7, true) keeps the session of
     * android_5.
     */
    public synchronized void connect(Context context, long uid, boolean cleanSession) {
        if (client != null && client.isConnected()) return;
        // A client that exists but is not connected, such as one still connecting or one that lost
        // its link, is torn down before the new one is built.
        if (client != null) disconnect();
        // Only the application context is kept; MsgSwitchHelper.dispatch receives it for every
        // message.
        appContext = context.getApplicationContext();
        try {
            // With in-memory persistence, the state of QoS 1/2 messages still in flight does not
            // outlive the process.
            client = new MqttAsyncClient(getServerUri(), "android_" + uid, new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // Paho calls this both after the first connect and after each automatic
                    // reconnect. The reconnect flag picks the action, so the first success is
                    // announced here rather than in onSuccess.
                    post(reconnect ? ACTION_RECONNECT : ACTION_CONNECT_SUCCESS, serverURI, null);
                }

                @Override
                public void connectionLost(Throwable cause) {
                    // A null cause gives empty data. A cause without a message gives the text
                    // "null" through String.valueOf.
                    post(ACTION_DISCONNECT, cause == null ? "" : String.valueOf(cause.getMessage()), null);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
                    // The EventBus event is posted before MsgSwitchHelper.dispatch runs, with the
                    // payload as data and the topic set.
                    post(ACTION_MESSAGE_ARRIVED, payload, topic);
                    MsgSwitchHelper.dispatch(appContext, topic, payload);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    post(ACTION_DELIVERY_COMPLETE, "", null);
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(cleanSession);
            // With automatic reconnect on, a lost connection is retried without another call to
            // connect. Each retry that succeeds comes back through connectComplete as
            // ACTION_RECONNECT.
            options.setAutomaticReconnect(true);
            // The timeout is 10 seconds, and the keep-alive interval is 60 seconds.
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(60);
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // This fires only when the first connect attempt fails; retries after a lost
                    // connection do not come here.
                    post(ACTION_CONNECT_FAIL, exception == null ? "" : String.valueOf(exception.getMessage()), null);
                }
            });
        } catch (MqttException e) {
            DebugLog.log("mqtt connect", e);
            // A synchronous failure while building or starting the client is reported with the
            // same action as an asynchronous one.
            post(ACTION_CONNECT_FAIL, String.valueOf(e.getMessage()), null);
        }
    }

    /**
     * When there is no connected client, the listener gets onFailure at once with a null token,
     * and nothing is sent to the broker.
     */
    public synchronized void subscribe(String[] topics, int[] qos, final MqttAction.Listener listener) {
        if (client == null || !client.isConnected()) {
            if (listener != null) listener.onFailure(null, new IllegalStateException("mqtt not connected"));
            return;
        }
        try {
            // topics and qos are parallel arrays that Paho pairs by index.
            client.subscribe(topics, qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (listener != null) listener.onSuccess(new MqttAction.Token(asyncActionToken));
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (listener != null) {
                        // The Throwable is wrapped when it is not an Exception, because the
                        // listener accepts only Exception.
                        listener.onFailure(new MqttAction.Token(asyncActionToken),
                                exception instanceof Exception ? (Exception) exception : new Exception(exception));
                    }
                }
            });
        } catch (MqttException e) {
            if (listener != null) listener.onFailure(null, e);
        }
    }

    public synchronized void disconnect() {
        if (client == null) return;
        MqttAsyncClient c = client;
        // The field is cleared before teardown. isConnected then turns false at once, and the next
        // connect builds a fresh client.
        client = null;
        try {
            // A connected client gets a bounded forced disconnect. Otherwise the client is dropped
            // with zero timeouts and no DISCONNECT packet, since there is no live session to end.
            if (c.isConnected()) c.disconnectForcibly(1000);
            else c.disconnectForcibly(0, 0, false);
        } catch (MqttException e) {
            DebugLog.log("mqtt disconnect", e);
        }
        try {
            // close runs even when the disconnect threw, so the client's resources are released in
            // both cases.
            c.close();
        } catch (MqttException e) {
            DebugLog.log("mqtt disconnect", e);
        }
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * All events go to the default EventBus, whichever client instance raised them.
     */
    private static void post(String action, String data, String topic) {
        EventBus.getDefault().post(new MqttEvent(action, data, topic));
    }
}
