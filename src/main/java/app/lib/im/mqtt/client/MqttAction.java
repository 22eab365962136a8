/*
 * Callback types of MqttManager.subscribe, in the shape of Paho's IMqttActionListener/IMqttToken:
 * the Token wraps the Paho token of the finished action.
 */
package app.lib.im.mqtt.client;

import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttAction {

    public interface Listener {
        void onSuccess(Token token);

        void onFailure(Token token, Exception e);
    }

    public static class Token {
        private final IMqttToken token;

        public Token(IMqttToken token) {
            this.token = token;
        }

        public IMqttToken getToken() {
            return token;
        }

        public String[] getTopics() {
            return token == null ? null : token.getTopics();
        }
    }
}
