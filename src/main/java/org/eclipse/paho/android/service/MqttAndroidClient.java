/*
 * Stands in for the Paho Android service client (org.eclipse.paho.android.service 1.1.1, not on
 * the class path): the same asynchronous client API, run directly on the Paho Java client
 * (MqttAsyncClient, in-memory persistence) instead of through the Android service.
 */
package org.eclipse.paho.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient extends MqttAsyncClient {

    private final Context context;

    public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
