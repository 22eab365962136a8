/*
 * Pairs an Android MQTT client action with an IMqttToken and exposes it through TokenHolder. The
 * token can be given at construction, replaced later, or set just before the base action
 * completes.
 */
package app.mqtt.action;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import mqtt.client.core.api.base.TokenHolder;

import org.eclipse.paho.android.service.MqttAndroidClient;

public class ClientActionToken extends AndroidActionBase implements TokenHolder {
    private IMqttToken token;

    public ClientActionToken(MqttAndroidClient client, Object userContext, IMqttActionListener listener, IMqttToken token) {
        super(client, userContext, listener);
        this.token = token;
    }

    /**
     * The token is stored before complete() runs, so anything triggered by completion reads the
     * new token.
     */
    public void setTokenAndRun(IMqttToken token) {
        this.token = token;
        super.complete();
    }

    public void setToken(IMqttToken token) {
        this.token = token;
    }

    @Override
    public IMqttToken getToken() throws MqttException {
        return this.token;
    }
}
