/*
 * Builds a full topic path from a prefix and topic supplied by a subclass. The topic is given one
 * leading slash and no trailing slash, and an optional instance index is appended.
 */
package app.mqtt.topic;

/**
 * 主题键类，主题的完整路径由前缀、主题本身及实例索引组成
 *
 */
public abstract class TopicKey extends TopicBase {

	public int index = -1;

	public abstract String getLabel();

	/**
	 * 返回追加在前缀之后的主题路径
	 */
	public abstract String getTopic();

	public abstract String getPrefix();
	
	@Override
	public String getFullTopic() {
		// With prefix "a", topic "b/" and index 2, the result is "a/b/2"; an index of -1 leaves
		// off the suffix.
		return getPrefix() + normalizeTopic(getTopic()) + (index != -1 ? ("/" + index) : "");
	}

	/**
	 * 标准化一个主题路径，具体标准如下：
	 * 1、如果路径为null或空白，则返回""
	 * 2、路径不以"/"开头时在前面追加"/"
	 * 3、去掉路径末尾的一个"/"
	 * 
	 */
	public String normalizeTopic(String topic) {
		if (topic == null || topic.trim().length() == 0)
			return "";
		if (!topic.startsWith("/")) {
			topic = "/" + topic;
		}
		return topic.endsWith("/") ? topic.substring(0, topic.length() - 1) : topic;
	}

}
