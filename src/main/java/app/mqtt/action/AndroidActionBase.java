/*
 * An MQTT action of the Android client: remembers the client, the caller's context object and
 * listener; complete() reports success to the listener.
 */
package app.mqtt.action;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;

public class AndroidActionBase {

    protected final MqttAndroidClient client;
    protected final Object userContext;
    protected final IMqttActionListener listener;
    private boolean completed;

    public AndroidActionBase(MqttAndroidClient client, Object userContext, IMqttActionListener listener) {
        this.client = client;
        this.userContext = userContext;
        this.listener = listener;
    }

    public Object getUserContext() {
        return userContext;
    }

    public boolean isComplete() {
        return completed;
    }

    /** Marks the action done and tells the listener (with no token of its own). */
    public void complete() {
        completed = true;
        if (listener != null) {
            listener.onSuccess(null);
        }
    }
}
