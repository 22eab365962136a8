/*
 * Holds a message id paired with a QoS level; the one-argument constructor passes -1, marking QoS
 * as unspecified.
 */
package app.mqtt.ids;

public class MessageRef {

	private long messageId;
	private int qos;
	
	public MessageRef(long messageId) {
		this(messageId, -1);
	}

	public long getMessageId() {
		return messageId;
	}

	/**
	 * 返回消息的qos等级，未指定时为-1
	 */
	public int getQos() {
		return qos;
	}

	public MessageRef(long messageId, int qos) {
		super();
		this.messageId = messageId;
		this.qos = qos;
	}
}
