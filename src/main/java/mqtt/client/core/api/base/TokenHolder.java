package mqtt.client.core.api.base;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;

/** Something that carries the Paho token of an MQTT action. */
public interface TokenHolder {

    IMqttToken getToken() throws MqttException;
}
